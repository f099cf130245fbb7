package com.alrovik.ui.order_receipt

/** Click callback of the order receipt. */
interface OrderReceiptNavigator {
    /**
     * Called when the user asks to add a review of the order.
     */
    fun addReviewClick()
}
