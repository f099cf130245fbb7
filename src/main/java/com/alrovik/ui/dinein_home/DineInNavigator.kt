package com.alrovik.ui.dinein_home

/** Click callbacks of the dine-in home and order screens. */
interface DineInNavigator {
    /**
     * There are no default bodies, so every implementer must handle all three clicks.
     */
    fun ivBackClick()
    fun ivCloseSearchMenu()
    fun profileClick()
}
