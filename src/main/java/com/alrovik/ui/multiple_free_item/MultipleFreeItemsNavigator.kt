package com.alrovik.ui.multiple_free_item

/** Click callback of the free-items offer sheet. */
interface MultipleFreeItemsNavigator {
    /**
     * This is called when the user confirms on the offer sheet, and takes no arguments.
     */
    fun confirmClick()
}
