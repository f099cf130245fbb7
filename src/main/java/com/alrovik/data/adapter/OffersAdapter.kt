/*
 * Binds OfferSimplify titles and subtitles into one of two row layouts, and the restaurantOffers
 * flag picks the same layout for every row. In the home layout, a tap on llOffers passes the row's
 * position and offer to the optional listener. In the restaurant layout rows get no click
 * handling. Instead, the card colour cycles through three colours and the text placement follows a
 * position pattern worked out in onBindViewHolder.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.OfferSimplify
import com.alrovik.interfaces.RecyclerViewItemClickListener

class OffersAdapter(
    private var activity: Activity,
    private var objects: ArrayList<OfferSimplify>,
    private var itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read in both onCreateViewHolder and onBindViewHolder; the holder cast in onBindViewHolder
     * relies on both reads seeing the same value.
     */
    private var restaurantOffers = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (restaurantOffers) {
            val v = LayoutInflater.from(activity).inflate(R.layout.item_restaurant_offer, parent, false)
            viewHolder = RestaurantOfferViewHolder(v)
        } else {
            val v = LayoutInflater.from(activity).inflate(R.layout.item_restaurant_offer_home, parent, false)
            viewHolder = HomeOfferViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(restaurantOffers) {
            val vh: RestaurantOfferViewHolder = holder as RestaurantOfferViewHolder
            val offerSimplify = objects[position]
            vh.tvTitle.text = offerSimplify.title
            vh.tvSubTitle.text = offerSimplify.subtitle

            // The colour cycles by position mod 3: positions 0 and 3 get brand_color, 1 and 4
            // main_app_brand_color, and 2 and 5 center_card.
            var color = intArrayOf(R.color.brand_color, R.color.main_app_brand_color, R.color.center_card)
            vh.cvOffer.setCardBackgroundColor(ContextCompat.getColor(vh.itemView.context, color[position % 3]))

            // A fresh LayoutParams is made on each bind and shared by title and subtitle. Every
            // branch below sets weight 1, a gravity and a text alignment, so a recycled view never
            // keeps the previous row's placement.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

            // Every third row (positions 2, 5, 8…) is centred. This test runs first, so position 2
            // is centred rather than handled by the position <= 4 cases.
            if ((position + 1) % 3 == 0) {
                layoutParams.weight = 1.0f
                layoutParams.gravity = Gravity.CENTER
                vh.tvTitle.layoutParams = layoutParams
                vh.tvSubTitle.layoutParams = layoutParams
                vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else if (position <= 4) {
                if (position == 0) {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.LEFT
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                } else if (position == 1) {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.END
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else if (((position + 1) % 2) != 0) {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.END
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.END
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            } else {
                // From position 5 on, odd positions that are not centred (7, 9…) align text to the
                // end and even ones (6, 10…) to the start; gravity is END in both.
                if ((position % 2) != 0) {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.END
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else {
                    layoutParams.weight = 1.0f
                    layoutParams.gravity = Gravity.END
                    vh.tvTitle.layoutParams = layoutParams
                    vh.tvSubTitle.layoutParams = layoutParams
                    vh.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    vh.tvSubTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
        } else {
            val vh: HomeOfferViewHolder = holder as HomeOfferViewHolder
            val offerSimplify = objects[position]
            vh.tvTitle.text = offerSimplify.title
            vh.tvSubTitle.text = offerSimplify.subtitle

            // The listener receives the position and offer captured when this row was bound.
            vh.llOffers.setOnClickListener {
                itemClickListener?.onItemClick(position, offerSimplify)
            }
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    protected class RestaurantOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val cvOffer: CardView = itemView.findViewById(R.id.cvOffer)
    }

    protected class HomeOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val llOffers: LinearLayout = itemView.findViewById(R.id.llOffers)
    }

}
