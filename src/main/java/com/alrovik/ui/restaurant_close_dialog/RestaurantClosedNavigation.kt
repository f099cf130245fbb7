package com.alrovik.ui.restaurant_close_dialog

/** Click callback of the restaurant-closed dialog. */
interface RestaurantClosedNavigation {
    /**
     * Handles the dialog's confirm action.
     */
    fun confirmClick()
}
