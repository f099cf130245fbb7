/*
 * Binds each Review to a row that shows its message, an optional restaurant reply, an optional
 * reviewer first name, the star rating and the creation date. The reply block and the name are
 * hidden with GONE when absent and set back to VISIBLE otherwise. Both branches are needed because
 * a recycled row keeps the visibility from the review it showed before.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.Review
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.Validators

import java.util.ArrayList

class RestaurantReviewsAdapter(private var reviews:ArrayList<Review> = ArrayList(), private val recyclerViewItemClickListener: RecyclerViewItemClickListener): RecyclerView.Adapter<RestaurantReviewsAdapter.RestaurantViewHolder>() {

    /**
     * Looks up the row's views once per inflated layout, so bind only fills in their contents.
     */
    inner class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvReviewDate)
        val tvRestaurantReply: TextView = itemView.findViewById(R.id.tvRestaurantReply)
        val tvReview: TextView = itemView.findViewById(R.id.tvReview)
        val tvRatingUserName: TextView = itemView.findViewById(R.id.tvRatingUserName)
        val llRestaurantReply: LinearLayout = itemView.findViewById(R.id.llRestaurantReply)
        val userRating: SimpleRatingBar = itemView.findViewById(R.id.userRating)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        return RestaurantViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.restaurant_review_item, parent, false))
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val data = reviews.get(position);
        holder.tvReview.text = data.message
        // The reply block appears only when Validators.isNullOrEmpty reports that responce has
        // content. Otherwise GONE collapses it, so it takes no space.
        if(!Validators.isNullOrEmpty(data.responce)){
            holder.llRestaurantReply.visibility = View.VISIBLE
            holder.tvRestaurantReply.text = data.responce
        }else{
            holder.llRestaurantReply.visibility = View.GONE
        }

        // Only null hides the name. An empty first_name still shows the view, with blank text.
        if (data.first_name != null) {
            holder.tvRatingUserName.visibility = View.VISIBLE
            holder.tvRatingUserName.text = data.first_name
        } else {
            holder.tvRatingUserName.visibility = View.GONE
        }

        holder.userRating.rating = data.rating
        // The created timestamp goes to CommonFunctions.formatTimestampZulu with a pattern that
        // gives a two-digit day, a two-digit month and a four-digit year, separated by slashes.
        holder.tvDate.text = CommonFunctions.formatTimestampZulu(data.created, "dd/MM/yyyy")

    }

    override fun getItemCount(): Int {
        return reviews.size
    }
}
