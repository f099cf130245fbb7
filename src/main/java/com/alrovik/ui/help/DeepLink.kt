/*
 * Routing waits for a post to the root view, then looks up the link's host in LINKS. An unknown
 * host shows a toast and navigates up. A known one navigates with popUpTo on deep_link inclusive,
 * so this screen leaves the back stack and back skips it. The link's scheme is not checked here.
 */
package com.alrovik.ui.help

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.databinding.FragmentDeeplinkProcessBinding
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens the screen an in-app link ("link" argument, `<scheme>://<screen>?<arg>=<value>`) names, in place of
 * itself; the query parameters become the screen's string arguments. Guests are sent to login for screens
 * of an account.
 */
@AndroidEntryPoint
class DeepLink : Hilt_DeepLink<FragmentDeeplinkProcessBinding, HelpViewModel>(), HelpNavigator {

    private val helpViewModel: HelpViewModel by viewModels()

    override fun getViewModel(): HelpViewModel {
        helpViewModel.setNavigator(this)
        return helpViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_deeplink_process

    override fun getBindingVariable(): Int = 20

    override fun setupUI() {
        viewDataBinding.root.post { route() }
    }

    private fun route() {
        // The posted call runs after setup has returned, when the fragment may already have been
        // removed.
        if (!isAdded) return
        val link = Uri.parse(requireArguments().getString("link").toNonNullString())
        val screen = link.host.toNonNullString()
        val action = LINKS[screen]
        val options = NavOptions.Builder().setPopUpTo(R.id.deep_link, true).build()
        when {
            action == null -> {
                showToast("Sorry, this link can't be opened", requireActivity())
                findNavController().navigateUp()
            }
            myPreferences.loggedInUserDetails == null && screen !in GUEST_SCREENS ->
                findNavController().navigate(R.id.link_to_login, null, options)
            else -> {
                // For "<scheme>://order_reciept?id=7&id=8", screen is "order_reciept", action is
                // link_to_order_reciept and args holds id = "7", because getQueryParameter gives
                // the first value of a repeated name.
                val args = Bundle()
                for (name in link.queryParameterNames) args.putString(name, link.getQueryParameter(name))
                findNavController().navigate(action, args, options)
            }
        }
    }

    override fun setupObserver() {}

    companion object {
        private val LINKS = mapOf(
            "address_book" to R.id.link_to_address_book,
            "credits" to R.id.link_to_credits,
            "home" to R.id.link_to_home,
            "login" to R.id.link_to_login,
            "notification" to R.id.link_to_notification,
            "order_history" to R.id.link_to_order_history,
            "order_reciept" to R.id.link_to_order_reciept,
            "profile" to R.id.link_to_profile,
            "profile_edit" to R.id.link_to_profile_edit,
            "reservation_history" to R.id.link_to_reservation_history,
            "rewards" to R.id.link_to_rewards,
            "settings" to R.id.link_to_settings,
            "wallet" to R.id.link_to_wallet
        )
        /**
         * Hosts that open without a signed-in user. Every other key in LINKS sends a signed-out
         * user to login instead.
         */
        private val GUEST_SCREENS = setOf("home", "login", "settings")
    }
}
