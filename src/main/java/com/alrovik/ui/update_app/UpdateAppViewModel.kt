package com.alrovik.ui.update_app

import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.ui.welcome.WelcomeNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the update-app screen; it holds only the navigator. */
@HiltViewModel
class UpdateAppViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<WelcomeNavigator>()
