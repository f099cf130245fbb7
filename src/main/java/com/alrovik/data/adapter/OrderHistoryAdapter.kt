/*
 * Shows a feed of orders, each row with its number, date, capitalised status, total and a nested
 * list of its cart lines. The type string decides which actions a row offers and is fixed for the
 * adapter's life. Each of the four callbacks receives the row position and the order when its link
 * is tapped. Feed entries that are not OrderHistory get an empty placeholder view and bind
 * nothing.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.HistoryCart
import com.alrovik.data.model.OrderHistory
import com.alrovik.ui.base.Application
import com.alrovik.utils.toNonNullString
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Delivery/pickup orders with their lines. "previous" rows offer receipt, reorder and review;
 * other rows (upcoming orders) offer tracking and show the expected time.
 */
class OrderHistoryAdapter(
    private val type: String,
    private val feed: ArrayList<Any>,
    private val onReceipt: (Int, Any?) -> Unit,
    private val onReorder: (Int, Any?) -> Unit,
    private val onReview: (Int, Any?) -> Unit,
    private val onTrack: (Int, Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        // Any other entry falls back to the default type and gets a blank View.
        return if (feed[position] is OrderHistory) R.layout.order_history_item else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.order_history_item) {
            OrderViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders have nothing to fill.
        val holder = viewHolder as? OrderViewHolder ?: return
        val order = feed[position] as OrderHistory
        // Matched ignoring case, so "Previous" counts too. Every other value is treated as
        // upcoming.
        val previous = type.equals("previous", ignoreCase = true)

        holder.tvOrderId.text = "Order #${order.order_number.toNonNullString()}"
        holder.tvOrderDate.text = CommonFunctions.formatTimestampZulu(order.created, "dd MMM yyyy 'at' hh:mm a")
        holder.tvOrderStatus.text = order.status.toNonNullString().replaceFirstChar { it.uppercase() }
        holder.tvTotal.text = "Total: ${Application.currencySymbol.toNonNullString()}${Application.format(order.order_grand_total)}"

        // The nested adapter was given this holder's list when the holder was built, so the list
        // is emptied and refilled in place rather than replaced. An order without cart_view shows
        // no lines.
        holder.cartHistory.clear()
        order.cart_view?.let { holder.cartHistory.addAll(it) }
        holder.adapter.notifyDataSetChanged()

        // Each visibility is set in both directions because holders are recycled between orders.
        holder.tvViewReceipt.visibility = if (previous) View.VISIBLE else View.GONE
        holder.tvReOrder.visibility = if (previous) View.VISIBLE else View.GONE
        holder.tvTrackOrder.visibility = if (previous) View.GONE else View.VISIBLE
        // The time row appears only for upcoming orders whose preparation text is not empty.
        if (!previous && order.preparation.toNonNullString() != "") {
            holder.llEstTime.visibility = View.VISIBLE
            holder.tvEstTime.text = order.preparation
        } else {
            holder.llEstTime.visibility = View.GONE
        }

        val reviewed = order.reviews != null
        // Add Review shows only for a previous order that has no reviews object and whose status
        // is delivered, in any case. Once the order is reviewed, the stored rating replaces the
        // link.
        holder.tvAddReview.visibility =
            if (previous && !reviewed && order.status.equals("delivered", ignoreCase = true)) View.VISIBLE else View.GONE
        holder.userRating.visibility = if (previous && reviewed) View.VISIBLE else View.GONE
        // Reset to 0 when there is no review, so a recycled holder does not keep another order's
        // stars.
        holder.userRating.rating = order.reviews?.rating ?: 0f

        holder.tvViewReceipt.setOnClickListener { onReceipt(position, order) }
        holder.tvReOrder.setOnClickListener { onReorder(position, order) }
        holder.tvAddReview.setOnClickListener { onReview(position, order) }
        holder.tvTrackOrder.setOnClickListener { onTrack(position, order) }
    }

    override fun getItemCount(): Int = feed.size

    protected class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    protected class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Owned by the holder and shared with its nested adapter below.
         */
        val cartHistory = ArrayList<HistoryCart>()
        val tvOrderId: TextView = itemView.findViewById(R.id.tvOrderId)
        val tvOrderDate: TextView = itemView.findViewById(R.id.tvOrderDate)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
        val llEstTime: LinearLayout = itemView.findViewById(R.id.llEstTime)
        val tvEstTime: TextView = itemView.findViewById(R.id.tvEstTime)
        val rvCartItems: RecyclerView = itemView.findViewById(R.id.rvCartItems)
        val tvViewReceipt: TextView = itemView.findViewById(R.id.tvViewReceipt)
        val tvReOrder: TextView = itemView.findViewById(R.id.tvReOrder)
        val tvTrackOrder: TextView = itemView.findViewById(R.id.tvTrackOrder)
        val tvAddReview: TextView = itemView.findViewById(R.id.tvAddReview)
        val userRating: SimpleRatingBar = itemView.findViewById(R.id.userRating)
        val adapter = OrderHistoryCartAdapter(cartHistory)

        init {
            rvCartItems.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            rvCartItems.isNestedScrollingEnabled = false
            rvCartItems.adapter = adapter
        }
    }
}
