/*
 * Shows the welcome screen. A text tap marks the user as welcomed and asks WelcomeViewModel for
 * the site settings, and the observer registered in setupObserver handles the result. LOADING
 * shows the progress dialog. SUCCESS saves the settings to preferences and navigates to login.
 * ERROR and any other status dismiss the dialog and log or toast the message.
 */
package com.alrovik.ui.welcome

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentWelcomeBinding
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Welcome : Hilt_Welcome<FragmentWelcomeBinding, WelcomeViewModel>(), WelcomeNavigator {

    private val welcomeViewModel: WelcomeViewModel by viewModels()

    override fun getViewModel(): WelcomeViewModel {
            welcomeViewModel.setNavigator(this)
            return welcomeViewModel
        }

    override fun getBindingVariable(): Int = 56

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun setupUI() {

    }

    private fun fetchSiteSettings() {
        welcomeViewModel.executeGetSiteSettings()
    }

    override fun setupObserver() {
        welcomeViewModel.lvGetSiteSettings.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }

                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The settings are serialized to JSON for the log before they are saved.
                    Log.e("Saved Responcee:::::", "${Gson().toJson(resource.data)}")
                    myPreferences.saveSiteSettings(resource.data)
                    handleNavigation()
                }

                Status.ERROR -> {
                    progressDialog.dismiss()
                    Log.e("Referrals Errors:::", "${resource.message}")
                }

                else -> {
                    progressDialog.dismiss()
                    resource.message.showToast(requireActivity())
                }
            }
        }
    }

    private fun handleNavigation() {
        // navigate throws when the current destination has no such action, for example after a
        // second success. The empty catch then keeps the user on this screen without a crash.
        try {
            findNavController().navigate(
                WelcomeDirections.actionWelcomeToLogin()
            )
        } catch (e: Exception) {

        }
    }

    override fun onTextClicked() {
        // The welcomed flag is stored before the fetch, so it stays set even if loading the
        // settings fails.
        myPreferences.welcomed(true)
        fetchSiteSettings()
    }

}
