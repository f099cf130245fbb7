package com.alrovik.ui.update_app

import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.ui.welcome.WelcomeNavigator
import javax.inject.Inject

/** View model of the update-app screen; it holds only the navigator. */
class UpdateAppViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<WelcomeNavigator>()
