/*
 * A smooth scroller whose vertical scrolls stop with the target item aligned to the list's start
 * edge.
 */
package com.alrovik.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class HomeMenuSmoothScrollerTwo(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
