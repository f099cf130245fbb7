package com.alrovik.ui.settings

import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the settings screen. */
class SettingsViewModel @Inject constructor(private val homeRepo: HomeRepo) : BaseViewModel<Any>()
