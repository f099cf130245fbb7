/*
 * Builds the settings screen and reacts to account deletion. setupUI shows the logout and delete
 * rows only while a logged-in user is stored, wires every row, and makes logout and delete ask
 * Yes/No first. Deleting sends the user id to SettingsViewModel, whose lvDeleteAccount stream
 * setupObserver follows. Loading shows progress, success toasts the server message and logs out,
 * and error toasts and then checks connectivity.
 */
package com.alrovik.ui.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentSettingBinding
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/** Settings: about, feedback, help, notification preferences, logging out and deleting the account. */
@AndroidEntryPoint
class Settings : Hilt_Settings<FragmentSettingBinding, SettingsViewModel>() {

    /**
     * Built lazily through the Hilt factory of Hilt_Settings, so HomeRepo is injected.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun getViewModel(): SettingsViewModel = settingsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun getBindingVariable(): Int = 42

    override fun setupUI() {
        val user = myPreferences.loggedInUserDetails
        // Read once at setup, and both rows share one visibility: VISIBLE for a stored user, GONE
        // otherwise.
        val accountVisibility = if (user != null) View.VISIBLE else View.GONE
        viewDataBinding.llLogout.visibility = accountVisibility
        viewDataBinding.llDeleteAccount.visibility = accountVisibility
        viewDataBinding.llAbout.setOnClickListener { findNavController().navigate(R.id.action_setting_to_about) }
        viewDataBinding.llFeedback.setOnClickListener { findNavController().navigate(R.id.action_setting_to_feedback) }
        viewDataBinding.llHelp.setOnClickListener { findNavController().navigate(R.id.action_setting_to_help) }
        viewDataBinding.llNotifications.setOnClickListener {
            // Login is checked at click time, so a user who logs in later goes to notifications.
            findNavController().navigate(
                if (myPreferences.loggedInUserDetails != null) R.id.action_setting_to_notification else R.id.action_setting_to_login
            )
        }
        viewDataBinding.llLogout.setOnClickListener {
            confirm("Are you sure you want to logout?") { logout() }
        }
        viewDataBinding.llDeleteAccount.setOnClickListener {
            confirm("Are you sure you want to delete your account? This cannot be undone.") {
                // If no user is stored by the time Yes is tapped, nothing is sent; an id of 57
                // goes out as "57".
                myPreferences.loggedInUserDetails?.let { settingsViewModel.executeDeleteAccount("${it.id}") }
            }
        }
    }

    override fun setupObserver() {
        settingsViewModel.lvDeleteAccount.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // optString gives an empty string when the response lacks "message", and a
                    // null body passes null.
                    showToast(it.data?.optString("message"), requireActivity())
                    // Success ends the same way as a manual logout: preferences are cleared, then
                    // the login screen opens.
                    logout()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }

    private fun confirm(message: String, onYes: () -> Unit) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton("Yes") { _, _ -> onYes() }
            .setNegativeButton("No", null)
            .show()
    }

    private fun logout() {
        myPreferences.logout()
        findNavController().navigate(R.id.action_setting_to_login)
    }
}
