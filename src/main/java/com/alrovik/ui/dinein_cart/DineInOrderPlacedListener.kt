/*
 * Closes the order-placed dialog once its animation ends, empties the dine-in cart table and
 * returns to home. The dismissal is posted with a 10 ms delay on the current thread's Looper. The
 * table is then cleared on a new background thread, and navigation is sent back to the UI thread
 * through the checkout fragment's activity.
 */
package com.alrovik.ui.dinein_cart

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.alrovik.ui.base.Application

class DineInOrderPlacedListener(
    private val alertDialog: AlertDialog,
    private val checkout: DineInCartCheckout
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The !! throws if the calling thread has no Looper.
        Handler(Looper.myLooper()!!).postDelayed({
            alertDialog.dismiss()
            Thread {
                val appDatabase = Application.appDatabase
                val dao = appDatabase!!.dineinCartItemDao()
                // The delete finishes before the navigation below is posted, so home opens with an
                // empty cart.
                dao!!.nukeTable()
                try {
                    // This skips navigation if the fragment has lost its activity during the
                    // delete, because requireActivity would throw then.
                    if(checkout.activity!=null) {
                        checkout.requireActivity().runOnUiThread {
                            // This uses the default home arguments: redirectTo is the text "null"
                            // and isFromRecorder is false.
                            checkout.findNavController().navigate(DineInCartCheckoutDirections.actionDineinCartToHome())
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }.start()
        }, 10)
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
