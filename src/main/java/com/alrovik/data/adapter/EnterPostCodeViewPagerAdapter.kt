/*
 * Builds one page view per list entry on demand. instantiateItem inflates the page layout, fills
 * the image, title and subtitle from the entry at that position, attaches the view to the pager
 * and returns the view itself as the page key. isViewFromObject then matches that key by identity,
 * and destroyItem removes the view again.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.alrovik.R
import com.alrovik.data.model.PostcodeViewPager

/** The intro pages under the postcode field: an image, a title and a subtitle each. */
class EnterPostCodeViewPagerAdapter(
    private val activity: Activity,
    private val pages: ArrayList<PostcodeViewPager>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that the view can be added explicitly below, since the
        // pager expects instantiateItem to do the attaching.
        val view = LayoutInflater.from(activity).inflate(R.layout.viewpager_enter_postcode, container, false)
        val page = pages[position]
        view.findViewById<ImageView>(R.id.ivViewpagerImg1).setImageResource(page.image)
        view.findViewById<TextView>(R.id.tvTitle).text = page.title
        view.findViewById<TextView>(R.id.tvSubtitle).text = page.subtitle
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
