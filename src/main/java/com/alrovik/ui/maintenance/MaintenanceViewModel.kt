package com.alrovik.ui.maintenance

import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the maintenance screen; it holds only the navigator. */
class MaintenanceViewModel @Inject constructor() : BaseViewModel<MaintenanceNavigator>()
