package com.alrovik.ui.about

import com.alrovik.data.network.repo.HelpRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the about screen, which shows static content and makes no request. */
@HiltViewModel
class AboutViewModel @Inject constructor(private val helpRepo: HelpRepo) : BaseViewModel<Any>()
