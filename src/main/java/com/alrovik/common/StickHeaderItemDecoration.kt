/*
 * Each frame, onDrawOver finds the header of the first child, inflates or reuses its view, binds
 * it, and measures it off-screen. It then draws the header at the top of the list. If the row
 * touching the header's bottom edge is itself a header, the drawn header is shifted up by the
 * overlap. The adapter supplies header positions, layouts and data through StickyHeaderInterface.
 */
package com.alrovik.common

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the topmost visible item drawn at the top of the list; the next header
 * pushes it up as it arrives.
 */
class StickHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /** Implemented by the adapter whose list has header rows. */
    interface StickyHeaderInterface {
        /** Adapter position of the header that [itemPosition] belongs to, or [RecyclerView.NO_POSITION]. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    private val headerViews = HashMap<Int, View>()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The first child in layout order is taken as the topmost visible row. An empty list draws
        // nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        if (headerPosition == RecyclerView.NO_POSITION) return

        val header = headerView(parent, headerPosition)
        // The header is laid out at 0, so its bottom equals its measured height. That height is
        // where the next row meets it.
        val next = childInContact(parent, header.bottom, headerPosition)
        // With a header 100 px tall and the next header's top at 60, the offset is -40, so the old
        // header slides up until its bottom meets the new one. Any other touching row leaves it at
        // the top.
        val offset = if (next != null && listener.isHeader(parent.getChildAdapterPosition(next))) {
            (next.top - header.height).toFloat()
        } else {
            0f
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    private fun headerView(parent: RecyclerView, headerPosition: Int): View {
        val layout = listener.getHeaderLayout(headerPosition)
        // One view is cached per layout id and shared by every header using that layout. It is
        // rebound with the right position on each draw.
        val header = headerViews.getOrPut(layout) {
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        listener.bindHeaderData(header, headerPosition)
        measure(parent, header)
        return header
    }

    private fun measure(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The height is unspecified, so the header takes its natural height, limited only by its
        // own layout params.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        // The view is never attached to the list, so it gets laid out here to make its size and
        // draw bounds valid.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The child that spans [contactPoint] (the bottom of the drawn header), other than the current header. */
    private fun childInContact(parent: RecyclerView, contactPoint: Int, headerPosition: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The current header's own row is skipped, because it sits under the drawn header and
            // would otherwise count as the touching row.
            if (parent.getChildAdapterPosition(child) == headerPosition) continue
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }
}
