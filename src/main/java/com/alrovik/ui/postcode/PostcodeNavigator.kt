package com.alrovik.ui.postcode

/** Click callbacks of the postcode screen. */
interface PostcodeNavigator {
    /**
     * Every implementing screen must supply all four callbacks, because there are no defaults.
     */
    fun skipClick()
    fun btnConfirm()
    fun ivCurrentLocationClick()
    fun ivSearch()
}
