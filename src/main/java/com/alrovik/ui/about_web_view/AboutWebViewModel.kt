package com.alrovik.ui.about_web_view

import com.alrovik.data.network.repo.HelpRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the about web page, which loads its URL in a web view and makes no request. */
@HiltViewModel
class AboutWebViewModel @Inject constructor(private val repo: HelpRepo) : BaseViewModel<Any>()
