/*
 * Builds one row of equal-width labels, one per step, and rebuilds all of them whenever the step
 * texts or currentItem change. The step count first comes from the total_items attribute. setTexts
 * then replaces it with the size of its list, which it copies.
 */
package com.alrovik.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alrovik.R

/** Step indicator of the order tracking screen: one label per step, steps up to [currentItem] shown active. */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var texts: List<String> = emptyList()
    private var totalItems: Int
    private val showTexts: Boolean

    var currentItem: Int = 0
        set(value) {
            field = value
            render()
        }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        totalItems = a.getInt(R.styleable.IndicatorView_total_items, 0)
        showTexts = a.getBoolean(R.styleable.IndicatorView_show_texts, true)
        // The currentItem setter already renders, so this assignment runs after totalItems and
        // showTexts have been read.
        currentItem = a.getInt(R.styleable.IndicatorView_active_item, 0)
        a.recycle()
    }

    fun setTexts(texts: ArrayList<String>) {
        this.texts = ArrayList(texts)
        totalItems = texts.size
        render()
    }

    private fun render() {
        removeAllViews()
        for (i in 0 until totalItems) {
            addView(TextView(context).apply {
                text = if (showTexts) texts.getOrElse(i) { "" } else ""
                gravity = Gravity.CENTER
                // Only steps before currentItem are active: with currentItem 2, labels 0 and 1 are
                // selected and enabled, and labels 2 onward are not.
                isSelected = i < currentItem
                isEnabled = i < currentItem
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
