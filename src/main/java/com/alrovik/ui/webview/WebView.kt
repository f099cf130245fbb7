/*
 * Hosts a checkout page in an AdvancedWebView and reports how it ended. setupUI reads res_id,
 * customer_id and amount from the fragment arguments, fills them into the checkout address
 * template, registers this fragment as the view's listener and loads the page. Every page start
 * then goes through onPageStarted. An address that begins with the success or cancel prefix posts
 * a "paypal_result" bundle, holding the address and a success flag, to the activity's fragment
 * manager and then pops this screen. The other listener callbacks only log or do nothing.
 */
package com.alrovik.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.databinding.ActivityWebviewBinding
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import im.delight.android.webview.AdvancedWebView

@AndroidEntryPoint
class WebView : Hilt_WebView<ActivityWebviewBinding, WebViewModel>(), WebViewNavigator,
    AdvancedWebView.Listener {
    private val webViewModel: WebViewModel by viewModels()
    private var res_id: String? = null
    private var customer_id: String? = null
    private var amount: String? = null
    override fun getViewModel(): WebViewModel {
            webViewModel.setNavigator(this)
            return webViewModel
        }

    override fun getBindingVariable(): Int = 55
    override fun getLayoutId(): Int = R.layout.activity_webview

    private var checkoutUrl =
        "https://www.legacy-shop.example/checkouts/paypalios/\$res_id/\$cust_id/\$amount"

    override fun setupUI() {
        // All three arguments must be present: a missing one stays null and throws at the !! in
        // the replace chain below.
        res_id = requireArguments().getString("res_id")
        customer_id = requireArguments().getString("customer_id")
        amount = requireArguments().getString("amount")

        checkoutUrl = "https://www.shop.example/checkouts/paypalios/\$res_id/\$cust_id/\$amount"
        // Fill the template placeholders with the order details
        checkoutUrl = checkoutUrl
            .replace("\$res_id", res_id!!)
            .replace("\$cust_id", customer_id!!)
            .replace("\$amount", amount!!)

        // Registers this fragment for the page callbacks, so onPageStarted is what detects the end
        // of checkout.
        viewDataBinding!!.webView.setListener(requireActivity(), this)
        // Pages loaded over HTTPS may not pull in plain HTTP resources.
        viewDataBinding!!.webView.setMixedContentAllowed(false)
        viewDataBinding!!.webView.loadUrl(checkoutUrl)
    }

    /**
     * Matching is by prefix, so a success address with a query string appended, such as the
     * success prefix followed by "?token=1", still counts as success.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        if (url != null) {
            Log.e("started url ", url)
        }
        successUrl = "https://www.shop.example/checkouts/success"
        if (url!!.startsWith(successUrl)) {
            val result = Bundle()
            result.putString("url", url)
            result.putBoolean("success", true)
            // The result goes to the activity's fragment manager rather than this fragment's, so a
            // screen elsewhere in the activity that listens on "paypal_result" can read it.
            requireActivity().supportFragmentManager.setFragmentResult(
                "paypal_result",
                result
            )
            // Leaves the checkout screen right after posting the result, so the user goes back to
            // the previous destination.
            findNavController().popBackStack()
        }

        cancelUrl = "https://www.shop.example/checkouts/cancel"
        if (url.startsWith(cancelUrl)) {
            val result = Bundle()
            result.putString("url", url)
            // A cancel is posted under the same key as a success, so listeners tell the two apart
            // only by this flag.
            result.putBoolean("success", false)
            requireActivity().supportFragmentManager.setFragmentResult(
                "paypal_result",
                result
            )
            findNavController().popBackStack()
        }
    }

    override fun onPageFinished(url: String?) {
        Log.e("finished url ", "" + url)
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
        Log.e("external url ", "" + url)
    }

    override fun setupObserver() {
    }

    /**
     * Both prefixes are reassigned at the start of every onPageStarted call before they are
     * checked.
     */
    var successUrl: String = "https://www.legacy-shop.example/checkouts/success"
    var cancelUrl: String = "https://www.legacy-shop.example/checkouts/cancel"
}
