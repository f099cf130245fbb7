/*
 * Fills the about screen with the app version and wires three rows so each opens a page in the web
 * view screen, passing its address and title as navigation arguments.
 */
package com.alrovik.ui.about

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.databinding.FragmentAboutBinding
import dagger.hilt.android.AndroidEntryPoint

/** About the app: its version, and the website, privacy policy and terms opened in [AboutWebView]. */
@AndroidEntryPoint
class About : Hilt_About<FragmentAboutBinding, AboutViewModel>() {

    private val aboutViewModel: AboutViewModel by viewModels()

    override fun getViewModel(): AboutViewModel = aboutViewModel

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun getBindingVariable(): Int = 1

    override fun setupUI() {
        // A missing package or a null version name leaves only "Version", since the empty fallback
        // is trimmed away.
        val version = runCatching {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        }.getOrNull()
        viewDataBinding.tvAppVersion.text = "Version ${version ?: ""}".trim()
        // A trailing slash is dropped so the appended paths get exactly one slash.
        val website = getString(R.string.complete_website).trimEnd('/')
        viewDataBinding.llVisitwebsite.setOnClickListener { open(website, "Website") }
        viewDataBinding.llPrivacyPolicy.setOnClickListener { open("$website/privacy-policy", "Privacy Policy") }
        viewDataBinding.llTermCondition.setOnClickListener { open("$website/terms-and-conditions", "Terms & Conditions") }
    }

    override fun setupObserver() {}

    private fun open(url: String, title: String) {
        // The "url" and "title" keys here are the ones the web view screen reads back.
        findNavController().navigate(R.id.action_about_to_about_webview, bundleOf("url" to url, "title" to title))
    }
}
