package com.alrovik.ui.dinein_scan

/** Click callbacks of the dine-in table code screen. */
interface DineInScanNavigator {
    /**
     * No default bodies, so every implementer handles all five clicks.
     */
    fun btnSubmitCodeClick()
    fun ivBackClick()
    fun ivIncreaseClick()
    fun ivDecreaseClick()
    fun btnConfirmClick()
}
