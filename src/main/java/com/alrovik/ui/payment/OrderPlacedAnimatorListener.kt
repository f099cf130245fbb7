/*
 * Closes the order-placed dialog and moves from the Payment screen to order tracking once the
 * dialog's animation ends. Only the end callback acts; the other three are empty.
 */
package com.alrovik.ui.payment

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.alrovik.ui.main.MainActivity

class OrderPlacedAnimatorListener (
    private val alertDialog: AlertDialog,
    private val payment: Payment
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        val handler = Handler(Looper.myLooper()!!)
        // Runs 10 ms later on the current thread's Looper. Any exception in the try block is
        // caught and ignored, so the dialog is dismissed even if hiding the toolbar or navigating
        // fails.
        handler.postDelayed({
            alertDialog.dismiss()
            try {
                MainActivity.rlToolbar!!.visibility = View.GONE
                payment.findNavController().navigate(
                    PaymentDirections.actionPaymentToTrackorder(payment.orderId!!, true)
                )

            } catch (ex: Exception) {

            }
        }, 10)
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
