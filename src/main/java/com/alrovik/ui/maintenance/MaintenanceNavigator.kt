package com.alrovik.ui.maintenance

/** Click callback of the maintenance screen. */
interface MaintenanceNavigator {
    /**
     * This is invoked by the refresh button click and takes no arguments.
     */
    fun btnRefresh()
}
