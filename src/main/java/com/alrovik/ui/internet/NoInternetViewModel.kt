package com.alrovik.ui.internet

import com.alrovik.data.network.repo.MainRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the no-internet screen, which only offers a retry. */
@HiltViewModel
class NoInternetViewModel @Inject constructor(private val mainRepo: MainRepo) : BaseViewModel<Any>()
