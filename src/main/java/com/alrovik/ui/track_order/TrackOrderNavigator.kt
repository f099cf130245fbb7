package com.alrovik.ui.track_order

/** Click callbacks of the order tracking screen. */
interface TrackOrderNavigator {
    /**
     * Both are click callbacks with no arguments; the implementer decides where each leads.
     */
    fun addReviewClick()
    fun backHomeClick()
}
