/*
 * Shows a mixed list of bottom-bar snippets, either a cart total or the most recent order, picking
 * the row type from each object's runtime class. getItemViewType decides the type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts both the
 * holder and the object according to that same type. Taps go to the optional listener: cart rows
 * pass a null item and order rows pass the OrderHistory.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.RestaurantMiniSnippet
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators

class SnippetAdapter(
    private var objects: ArrayList<Any>,
    private var recyclerViewItemClickListener: RecyclerViewItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private view-type codes, compared only within this adapter.
     */
    private val RESTAURANT_CART_ITEM = 1
    private val LAST_ORDER = 2
    /**
     * Any object that is not an OrderHistory is treated as a cart row, so everything else in the
     * list must be a RestaurantMiniSnippet or the cast in onBindViewHolder will throw.
     */
    override fun getItemViewType(position: Int): Int {
        return if (objects.get(position) is OrderHistory
        ) LAST_ORDER
        else RESTAURANT_CART_ITEM
    }

    protected class CartRestaurantViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTotal: TextView

        init {
            tvTotal = itemView.findViewById(R.id.tvTotal)
        }
    }

    private class LastOrderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvOrderStatus: TextView
        val tvRestaurant: TextView
        val tvView: TextView
        val tvTime: TextView

        init {
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus)
            tvRestaurant = itemView.findViewById(R.id.tvRestaurant)
            tvView = itemView.findViewById(R.id.tvView)
            tvTime = itemView.findViewById(R.id.tvTime)
        }
    }

    /**
     * The layout and holder class depend on viewType, so each holder matches the cast used later
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_bottom_miniview, parent, false)
        val holder: RecyclerView.ViewHolder
        if (viewType == LAST_ORDER) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_bottom_last_order, parent, false)
            holder = LastOrderViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_bottom_miniview, parent, false)
            holder = CartRestaurantViewHolder(v)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var object_: Any

//        Bottom Cart Mini View Layout
        if (getItemViewType(position) == RESTAURANT_CART_ITEM) {
            val viewHolder = holder as CartRestaurantViewHolder
            object_ = objects[position]
            // The total is shown as the currency symbol followed by Application.format of the
            // amount.
            val data = object_ as RestaurantMiniSnippet
            viewHolder.tvTotal.text = (Application.getCurrencySymbol()
                    + Application.format(data.total))
            viewHolder.itemView.setOnClickListener(
                View.OnClickListener {
                    // Cart rows give the listener no item, so the listener has to tell the two row
                    // types apart by the null.
                    recyclerViewItemClickListener?.onItemClick(
                        position,
                        null
                    )
                })
        }

//        Bottom Last Order Layout
        if (getItemViewType(position) == LAST_ORDER) {
            val lastOrderViewHolder = holder as LastOrderViewHolder
            object_ = objects[position]
            val data = object_ as OrderHistory
            // An empty order_type shows "Dine in Order". Otherwise "delivery" shows "Delivery
            // Order", and "pickup" or any other value shows "Pickup Order". For example, type
            // "Delivery" with status "Preparing" shows "Delivery Order Preparing".
            if (!Validators.isNullOrEmpty(data.order_type))
            {
                if (data.order_type.equals("delivery", ignoreCase = true)
                ) lastOrderViewHolder.tvOrderStatus.text = "Delivery Order " + data.status else if (data.order_type.equals(
                        "pickup",
                        ignoreCase = true
                    )
                ) lastOrderViewHolder.tvOrderStatus.text =
                    "Pickup Order " + data.status else lastOrderViewHolder.tvOrderStatus.text =
                    "Pickup Order " + data.status
            }
        else  {
            lastOrderViewHolder.tvOrderStatus.text =
                "Dine in Order " + data.status
        }


          // data.restaurant must be non-null, because the !! throws otherwise.
          lastOrderViewHolder.tvRestaurant.text = data.restaurant!!
                .restaurant_name


            // The estimate row appears only when preparation has content, e.g. "Est. arrival - 20
            // mins". The status check below can still hide it.
            if (!Validators.isNullOrEmpty(data.preparation)) {
                lastOrderViewHolder.tvTime.text = "Est. arrival - " + data.preparation
                lastOrderViewHolder.tvTime.visibility = View.VISIBLE

            } else {
                lastOrderViewHolder.tvTime.visibility = View.GONE
            }
            // Finished orders never show an arrival estimate
            if (data.status.equals("delivered", ignoreCase = true) || data.status.equals(
                    "failed",
                    ignoreCase = true
                )
            ) {
                lastOrderViewHolder.tvTime.visibility = View.GONE
            }
            lastOrderViewHolder.tvView.text = "View"
            // The listener gets the bound OrderHistory object.
            lastOrderViewHolder.itemView.setOnClickListener(
                View.OnClickListener {
                    recyclerViewItemClickListener?.onItemClick(
                        position,
                        data
                    )
                })
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }
}
