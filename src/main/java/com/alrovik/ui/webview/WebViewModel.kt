package com.alrovik.ui.webview

import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the web view screen, which loads its page in the view itself. */
@HiltViewModel
class WebViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<WebViewNavigator>()
