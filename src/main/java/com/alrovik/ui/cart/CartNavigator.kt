/*
 * Declares the cart screen's user actions as no-argument callbacks; the implementer reacts to each
 * click.
 */
package com.alrovik.ui.cart

interface CartNavigator {
    fun editOrderClick()
    fun selectProductsClick()
    fun selectDateClick()
    fun ivCloseSplitClick()
    fun selectAddress()
    fun llCustomPickupClick()
    fun llCustomPickupParkingClick()
    fun llCustomDeliveryClick()
    fun placeOrderClick()
    fun btnApplyPromocode()
    fun voucherListClick()
}
