/*
 * Shows saved cards as ViewPager pages. Each page's view is inflated fresh in instantiateItem,
 * added to the container, and returned as the page key, so isViewFromObject compares by identity.
 * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager drop and
 * rebuild every page instead of keeping them. The remove label passes the page's position and card
 * to the optional listener.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alrovik.R
import com.alrovik.data.model.SavedCard
import com.alrovik.interfaces.RecyclerViewItemClickListener

import java.util.ArrayList

class SaveCardsUIViewPagerAdapter(private val activity: Activity, private var savedCards: ArrayList<SavedCard> = ArrayList(),private var selectedSavedCard: Int, private val recyclerViewItemClickListener: RecyclerViewItemClickListener?):
    PagerAdapter() {

    /**
     * Reassigned on every instantiateItem call from the activity's inflater service.
     */
    private var layoutInflater: LayoutInflater? = null
    private val lastCheckedPosition = -1
    private val checkedPosition = -1

    override fun getCount(): Int {
        return savedCards.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the layout params on the layout's root are not applied from the
        // container.
        val view = layoutInflater!!.inflate(R.layout.item_saved_card_ui, null)

        val data = savedCards.get(position)

        val tvCardNumber = view.findViewById<TextView>(R.id.tvCardNumber)
        val tvCardHolder = view.findViewById<TextView>(R.id.tvCardHolder)
        val tvCardExpiry = view.findViewById<TextView>(R.id.tvCardExpiry)
        val tvRemove = view.findViewById<TextView>(R.id.tvRemove)
        // Only the stored card_number is shown, appended after three masked groups of four.
        tvCardNumber.text = "**** **** **** "+data.card_number
        tvCardHolder.text = data.customer_name
        // The %02d format requires exp_month to be an integer and zero-pads it to two digits. For
        // example, month 3 with year 27 shows as 03/27.
        tvCardExpiry.text = String.format("%02d", data.exp_month)+"/"+data.exp_year

        tvRemove.setOnClickListener {
            // The position is fixed when the page is created. That stays accurate because
            // POSITION_NONE rebuilds all pages on each data change.
            recyclerViewItemClickListener?.onItemClick(position, data)
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
