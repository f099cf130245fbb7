package com.alrovik.ui.maintenance

import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the maintenance screen; it holds only the navigator. */
@HiltViewModel
class MaintenanceViewModel @Inject constructor() : BaseViewModel<MaintenanceNavigator>()
