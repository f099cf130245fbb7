package com.alrovik.common.swipetocancel

import android.view.View

/** Position and alpha access for the swipe-to-cancel hint of the voice recorder. */
object ViewProxy {
    /**
     * x is left plus translationX, so it follows the swipe.
     */
    fun getX(view: View): Float = view.x

    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
