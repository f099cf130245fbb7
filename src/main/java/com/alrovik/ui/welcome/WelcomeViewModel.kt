/*
 * Exposes site settings as LiveData that reloads on demand. executeGetSiteSettings sets a trigger,
 * and switchMap replaces the source with a new LiveData from SplashRepo.callGetSiteSettings.
 */
package com.alrovik.ui.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor(private val splashRepo: SplashRepo) : BaseViewModel<WelcomeNavigator>() {

    private val _tagGetSiteSettings = MutableLiveData<Boolean>()
    val lvGetSiteSettings: LiveData<Resource<SiteSettings>> = _tagGetSiteSettings.switchMap { callGetSiteSettings() }

    fun executeGetSiteSettings() {
        // Setting true again still emits, so each call starts a new request while
        // lvGetSiteSettings has an active observer.
        _tagGetSiteSettings.value = true
    }

    private fun callGetSiteSettings(): LiveData<Resource<SiteSettings>> {
        return splashRepo.callGetSiteSettings()
    }

}
