/*
 * Binds each order to a compact row showing its number, its created timestamp as a date with a
 * 12-hour time, its status with the first letter capitalised, and its grand total after the
 * currency symbol. Tapping a row passes its position and order to the listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.OrderHistory
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.toNonNullString

/** The customer's recent orders to pick one for the restaurant chat; a row tap reports the order. */
class RecentOrdersAdapter(
    private val orders: ArrayList<OrderHistory>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<RecentOrdersAdapter.OrderViewHolder>() {

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOrderId: TextView = itemView.findViewById(R.id.tvOrderId)
        val tvOrderDate: TextView = itemView.findViewById(R.id.tvOrderDate)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recent_orders, parent, false))
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        holder.tvOrderId.text = "Order #${order.order_number.toNonNullString()}"
        // The pattern gives day, short month and year, then a literal "at" and a 12-hour time with
        // an AM/PM marker.
        holder.tvOrderDate.text = CommonFunctions.formatTimestampZulu(order.created, "dd MMM yyyy 'at' hh:mm a")
        // replaceFirstChar uppercases only the first letter, so "delivered" reads "Delivered" and
        // the rest of the text keeps its case.
        holder.tvOrderStatus.text = order.status.toNonNullString().replaceFirstChar { it.uppercase() }
        holder.tvTotal.text = "Total: ${Application.currencySymbol.toNonNullString()}${Application.format(order.order_grand_total)}"
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, order) }
    }

    override fun getItemCount(): Int = orders.size
}
