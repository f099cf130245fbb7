/*
 * A fragment that supplies its layout, binding variable and view model to its generic base class,
 * and registers itself as that view model's navigator so that a text click reaches onTextClicked,
 * which opens a store listing.
 */
package com.alrovik.ui.update_app

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.viewModels

import com.alrovik.R
import com.alrovik.databinding.FragmentUpdateAppBinding
import com.alrovik.ui.welcome.WelcomeNavigator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateApp: Hilt_UpdateApp<FragmentUpdateAppBinding,UpdateAppViewModel>(),WelcomeNavigator {

    private val updateAppViewModel:UpdateAppViewModel by viewModels()
    override fun getBindingVariable(): Int {
        return 51
    }

    override fun getLayoutId(): Int {
        return  R.layout.fragment_update_app
    }

    override fun getViewModel(): UpdateAppViewModel {
            // The navigator is set every time the view model is handed out, so each caller gets it
            // already linked to this fragment.
            updateAppViewModel.setNavigator(this)
            return updateAppViewModel
    }

    override fun setupUI() {

    }

    override fun setupObserver() {

    }

    override fun onTextClicked() {
        // ACTION_VIEW with an https URI lets the system choose which app shows the listing.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.alrovik.restaurant")
        startActivity(i)
    }


}
