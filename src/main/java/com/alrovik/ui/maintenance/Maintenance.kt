/*
 * Maintenance screen that, on refresh, fetches and activates Firebase Remote Config, then picks
 * where to go. readFirebaseConfig shows the progress bar, hides it once activation succeeds, and
 * reads is_in_maintenance and app_verion_individual. The screen stays put during maintenance or
 * when the version is 0.0; otherwise a version above 1 opens the update screen and any other the
 * splash screen.
 */
package com.alrovik.ui.maintenance

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.alrovik.R
import com.alrovik.databinding.FragmentMaintenanceBinding
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Maintenance : Hilt_Maintenance<FragmentMaintenanceBinding, MaintenanceViewModel>(),
MaintenanceNavigator {
    private val maintenanceViewModel : MaintenanceViewModel by viewModels()
    /**
     * Registers this fragment as the view model's navigator each time the view model is requested.
     */
    override fun getViewModel(): MaintenanceViewModel {
        maintenanceViewModel.setNavigator(this)
        return maintenanceViewModel
    }

    override fun getBindingVariable(): Int {
        return 25
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_maintenance
    }


    override fun setupUI() {

    }

    override fun setupObserver() {

    }

    override fun btnRefresh() {
        readFirebaseConfig()
    }

   private fun readFirebaseConfig(){
       getViewDataBinding()!!.progressMaintenance.visibility = View.VISIBLE
       val remoteConfig= Firebase.remoteConfig
       remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
       // A minimum fetch interval of 0 seconds skips cached values, so each refresh asks the
       // server; activate only runs after a successful fetch.
       remoteConfig.fetch(0)
           .onSuccessTask { remoteConfig.activate() }
           .addOnCompleteListener(requireActivity()) { task ->
               if (task.isSuccessful) {
                   getViewDataBinding()!!.progressMaintenance.visibility = View.GONE
                   Log.e("remoteConfig", "remoteConfig " +remoteConfig.getBoolean("is_in_maintenance"))
                   // Stay on this screen while in maintenance or when no version is configured
                   if (!remoteConfig.getBoolean("is_in_maintenance")
                       && remoteConfig.getDouble("app_verion_individual") != 0.0){
                       // Example: a version of 1.5 goes to the update screen, while 1.0 or 0.5
                       // goes to the splash screen.
                       if (remoteConfig.getDouble("app_verion_individual") > 1) {
                           findNavController().navigate(MaintenanceDirections.actionMaintenanceToUpdate())
                       } else {
                           findNavController().navigate(MaintenanceDirections.actionMaintenanceToSplash())
                       }
                   }
               }
           }
   }

}
