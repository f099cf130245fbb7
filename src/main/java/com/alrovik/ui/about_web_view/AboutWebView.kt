/*
 * Shows the title argument in the activity's shared title view and loads the url argument into
 * this screen's web view with JavaScript on.
 */
package com.alrovik.ui.about_web_view

import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.FragmentAboutWebviewBinding
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/** Shows the page of the "url" argument, under the "title" argument in the app's toolbar. */
@AndroidEntryPoint
class AboutWebView : Hilt_AboutWebView<FragmentAboutWebviewBinding, AboutWebViewModel>() {

    private val aboutWebViewModel: AboutWebViewModel by viewModels()

    override fun getViewModel(): AboutWebViewModel = aboutWebViewModel

    override fun getLayoutId(): Int = R.layout.fragment_about_webview

    override fun getBindingVariable(): Int = 2

    override fun setupUI() {
        // The title view belongs to the activity; if it is absent the title is skipped and the
        // page still loads.
        requireActivity().findViewById<TextView>(R.id.tvScreenTitle)?.let {
            it.visibility = View.VISIBLE
            it.text = requireArguments().getString("title")
        }
        viewDataBinding.webView.settings.javaScriptEnabled = true
        // With a client set, links followed in the page load in this view instead of being handed
        // to another app.
        viewDataBinding.webView.webViewClient = WebViewClient()
        viewDataBinding.webView.loadUrl(requireArguments().getString("url").toNonNullString())
    }

    override fun setupObserver() {}
}
