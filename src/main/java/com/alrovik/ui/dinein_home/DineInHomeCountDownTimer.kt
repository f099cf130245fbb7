package com.alrovik.ui.dinein_home

import android.os.CountDownTimer
import com.alrovik.ui.base.Application

/**
 * Fires once after 20 seconds, ticking each second with no tick work.
 */
class DineInHomeCountDownTimer(private val dineInHome: DineInHome) :
    CountDownTimer(20000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        //refresh the order items (if any)
        dineInHome.handler.removeCallbacks(dineInHome.runnable)
        // The database read runs off the main thread; the list and UI updates are posted back.
        Thread {
            val cartItems = if (dineInHome.createdOrder != null) {
                Application.appDatabase!!.dineinCartItemDao()!!.getAll()!!
            } else {
                null
            }
            dineInHome.requireActivity().runOnUiThread {
                if (dineInHome.dineinCartItems != null && dineInHome.dineinCartItems!!.isNotEmpty()) {
                    dineInHome.dineinCartItems!!.clear()
                }
                // The list is refilled from the cart table only when an order exists; without one it
                // stays cleared.
                if (cartItems != null) {
                    // Throws if dineinCartItems is null here, since the clear above skips a null list
                    // rather than creating one.
                    dineInHome.dineinCartItems!!.addAll(cartItems)
                    if (dineInHome.dineinCartItems!!.isNotEmpty()) {
                        // Skipped when the table is empty, so an empty cart never triggers an
                        // order update.
                        dineInHome.updateOrderItem()
                    }
                }
            }
        }.start()
    }
}
