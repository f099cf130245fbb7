package com.alrovik.ui.payment

/** Click callbacks of the payment method screens. */
interface PaymentNavigator {
    /**
     * Every implementing screen must supply both callbacks, because the interface gives neither a
     * default body.
     */
    fun ivCloseSplit()
    fun placeOrderClick()
}
