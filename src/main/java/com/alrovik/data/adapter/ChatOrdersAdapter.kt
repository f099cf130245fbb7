/*
 * Shows chat orders in a RecyclerView, one row per ChatOrder, inflating item_chat_order in
 * onCreateViewHolder and filling its title, status and date in onBindViewHolder. Tapping a row
 * hands its position and order to the optional click listener. The list is only read by index here
 * and never changed.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.ChatOrder
import com.alrovik.interfaces.RecyclerViewItemClickListener

import java.util.ArrayList

class ChatOrdersAdapter(
    private val chatOrders: ArrayList<ChatOrder>?,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<ChatOrdersAdapter.ChatOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatOrderViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_chat_order, parent, false)

        return ChatOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatOrderViewHolder, position: Int) {
        val order = chatOrders?.get(position) as ChatOrder
        holder.tvTitle.text = "Order from ${order.restaurant?.restaurant_name}"
        holder.tvOrderStatus.text = "Your order is ${order.status}"
        // The delivery date goes to CommonFunctions.formatDate with a pattern for weekday, day,
        // month and 12-hour time with an AM/PM marker.
        holder.tvOrderDate.text = "Placed on ${
            CommonFunctions.formatDate(
                order.delivery_date,
                "EEE dd, MMM 'at' hh:mm aa"
            )
        }"

        // The listener is set again on every bind, so a recycled row reports the order it now
        // shows.
        holder.itemView.setOnClickListener {
            recyclerViewItemClickListener?.onItemClick(position, order)
        }
    }

    override fun getItemCount(): Int = chatOrders!!.size

    /**
     * Looks up the three text views once per inflated row, so each bind reuses them instead of
     * calling findViewById again.
     */
    class ChatOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvOrderDate: TextView = itemView.findViewById(R.id.tvOrderDate)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
    }

}
