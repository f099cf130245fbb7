/*
 * Closes a review dialog once its animation ends, then runs the order's fetchData.
 */
package com.alrovik.ui.track_order

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog

class ReviewDoneAnimatorListener(
    private val alertDialog: AlertDialog,
    private val order: TrackOrder
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The calling thread must have a Looper, or the !! throws; the dismiss runs on that looper
        // 10 ms after the animation ends.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            alertDialog.dismiss()
            // fetchData runs on a new thread, not on the looper thread.
            Thread(Runnable {
                order.fetchData()
            }).start()
        }, 10)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
