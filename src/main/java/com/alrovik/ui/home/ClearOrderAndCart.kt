/*
 * Removes the saved order restaurant, then calls nukeTable on the cart DAO.
 */
package com.alrovik.ui.home

import com.alrovik.ui.base.Application

fun HomeMenuFragment.clearOrderAndCart() {
    myPreferences.deleteOrderRestaurant()
    Application.appDatabase!!.cartDao()!!.nukeTable()
}
