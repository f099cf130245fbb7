/*
 * Binds a list of dine-in orders to cards, and each card holds a nested list of that order's line
 * items with their add-ons, ingredient changes and priced special instructions. Only CreatedOrder
 * entries get the dinein_order_history_item layout, and that layout's resource id also serves as
 * the view type that onCreateViewHolder inflates and onBindViewHolder checks. Each bind rebuilds
 * the holder's cartHistory list from the order's items for the holder's own
 * OrderHistoryCartAdapter to show. It also writes the derived add-on text and totals back onto the
 * order and its items. Taps on the receipt, review and re-order buttons go to the three listeners
 * along with the bound position and order.
 */
package com.alrovik.data.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.HistoryCart
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.toNonNullString
import java.text.DecimalFormat

/**
 * The feed is typed as Any, so entries of other types can share the list, but only CreatedOrder
 * entries get a row layout and bound content. The re-order and add-review listeners may be null,
 * and their taps are ignored in that case.
 */
class DineinOrderHistoryAdapter (
    private val feed: ArrayList<Any>,
    private val recyclerViewItemClickListenerOrderView: RecyclerViewItemClickListener,
    private val recyclerViewItemClickListenerReOrder: RecyclerViewItemClickListener?,
    private val recyclerViewItemClickListenerAddReview: RecyclerViewItemClickListener?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can pass viewType straight to
     * the inflater without a lookup table.
     */
    override fun getItemViewType(position: Int): Int {
        return if(feed[position] is CreatedOrder){
            R.layout.dinein_order_history_item
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * viewType is a layout resource id from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return OrderViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Rows whose view type is not the order layout are left unbound.
        if(getItemViewType(position) == R.layout.dinein_order_history_item){
            val holder: OrderViewHolder = viewHolder as OrderViewHolder
            val o = feed[position]
            val order : CreatedOrder = o as CreatedOrder

            holder.tvOrderId.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            holder.tvOrderId.text = "Order #${order.id}"

            val df = DecimalFormat("#.##")
            // The amount goes through Application.format, not a local DecimalFormat, so every
            // price on the card uses the app-wide format.
            holder.tvTotal.text = "Total: ${Application.currencySymbol}${Application.format(order.total)}"
            holder.tvOrderDate.text =
                CommonFunctions.formatTimestampZulu(order.created_at, "dd MMM yyyy 'at' HH:mm a")

            // Builds the header from whichever parts are present. For example, table "5" and 3
            // guests give "Table No 5, Total Guests 3". No table with 2 guests gives "Total Guests
            // 2". Neither gives an empty string, which hides the view.
            val tableDetailString = StringBuilder()
            if (order.table_number.toNonNullString() != "")
            {
                tableDetailString.append("Table No " + order.table_number)
            }

            // The separator is added only when both parts will appear, so a lone part never gets a
            // stray comma.
            if (order.table_number.toNonNullString() != "" && order.no_guest > 0)
            {
                tableDetailString.append(", ")
            }

            if (order.no_guest > 0)
            {
                tableDetailString.append("Total Guests " + order.no_guest)
            }

            if(tableDetailString.toString().isNullOrEmpty()) {
                holder.tvTableNumberAndGuests.visibility = View.GONE
            } else {
                holder.tvTableNumberAndGuests.visibility = View.VISIBLE
                holder.tvTableNumberAndGuests.text = tableDetailString
            }


            // The holder is reused across positions, so its item list must be emptied before it is
            // refilled, or the previous order's items would remain.
            holder.cartHistory.clear()
            // Declared outside the item loop, so this sums add-on and ingredient totals across
            // every item of the order, not per item.
            var addonTotal = 0f
            for(item in order.order_items) {
                val itemAddons = StringBuilder()
                val historyCart = HistoryCart()
                historyCart.menu_name = item.product_name
                historyCart.quantity = item.quantity
                // The builder is never empty once the opening bracket is appended, so each add-on
                // gets its own parenthesis pair inside the outer group. One add-on, Cheese at 1,
                // becomes "((Cheese: 1))" with the currency symbol before the amount.
                if(item.order_item_addons.size > 0) {
                    itemAddons.append("(")
                    for(addon in item.order_item_addons) {
                        if(itemAddons.isNotEmpty()) {
                            itemAddons.append("(")
                        }
                        itemAddons.append(addon.addon_name)
                        itemAddons.append(": ")
                        itemAddons.append(Application.currencySymbol)
                        itemAddons.append(Application.format(addon.price))
                        if(itemAddons.isNotEmpty()) {
                            itemAddons.append(")")
                        }
                        // Adds the add-on's total, not its unit price, which is the value shown in
                        // the text.
                        addonTotal += addon.total
                    }
                    itemAddons.append(")")
                }

                if(item.order_item_ingredients.size > 0) {
                    // A comma separates the ingredient group from a preceding add-on group.
                    if (item.order_item_addons.size > 0) {
                        itemAddons.append(",")
                    }
                    itemAddons.append("(")
                    for(ingredient in item.order_item_ingredients) {
                        if(itemAddons.isNotEmpty()) {
                            itemAddons.append("(")
                        }
                        // with and without are checked separately. An ingredient flagged with both
                        // gets both the "Extra <quantity> " and "No " prefixes.
                        if(ingredient.with) {
                            itemAddons.append("Extra ")
                            itemAddons.append(ingredient.quantity)
                            itemAddons.append(" ")
                        }
                        if(ingredient.without) {
                            itemAddons.append("No ")
                        }
                        itemAddons.append(ingredient.ingredient_name)
                        itemAddons.append(": ")
                        itemAddons.append(Application.currencySymbol)
                        itemAddons.append(Application.format(ingredient.total))
                        if(itemAddons.isNotEmpty()) {
                            itemAddons.append(")")
                        }

                        addonTotal += ingredient.total
                    }
                    itemAddons.append(")")
                }

                // A special instruction is listed only when it is non-blank and has a positive
                // price. Free instructions are left out of the text and are never added to
                // addonTotal.
                if(item.special_instruction.toNonNullString() != "" && item.instruction_price > 0) {
                    if (itemAddons.isNotEmpty()) {
                        itemAddons.append(",(")
                    } else {
                        itemAddons.append("(")
                    }
                    itemAddons.append(item.special_instruction)
                    itemAddons.append(": ")
                    itemAddons.append(Application.currencySymbol)
                    itemAddons.append(Application.format(item.instruction_price))
                    if(itemAddons.isNotEmpty()) {
                        itemAddons.append(")")
                    }
                }
                historyCart.subaddons_name = itemAddons.toString()
                // Writes the same text back onto the order item, which mutates the model held in
                // the feed.
                item.addon_name = itemAddons.toString()
                // The line price comes from the item's own total rather than a sum of the add-on
                // prices built above.
                historyCart.total_price = item.total
                holder.cartHistory.add(historyCart)
            }
            // Stores the summed extras on the order object itself, so listeners receiving this
            // order see the value computed at bind time.
            order.addon_total = addonTotal

            // The nested adapter wraps the same cartHistory list instance, so a full refresh is
            // enough to show the rebuilt contents.
            holder.adapter.notifyDataSetChanged()
            // Consumes touches on the nested item list
            holder.rvCartHistory.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Returning true sends every gesture to the empty onTouchEvent below, so the inner
                // rows never react to touches.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return true
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })

            // A blank or null order_status hides the status label instead of showing empty text.
            if (order.order_status.toNonNullString() != "") {
                holder.tvOrderStatus.visibility = View.VISIBLE
                holder.tvOrderStatus.text = order.order_status
            } else {
                holder.tvOrderStatus.visibility = View.GONE
            }

            holder.tvReceipt.setOnClickListener {
                if (recyclerViewItemClickListenerOrderView != null) {
                    // The position and order are captured when the row is bound and are passed
                    // with every tap on this button.
                    recyclerViewItemClickListenerOrderView.onItemClick(position, order)
                }
            }

            holder.tvTrackOrder.setOnClickListener {

            }

            holder.tvAddreview.setOnClickListener {
                if (recyclerViewItemClickListenerAddReview != null) {
                    recyclerViewItemClickListenerAddReview.onItemClick(position, order)
                }
            }

            holder.tvViewOrder.setOnClickListener {

                if (recyclerViewItemClickListenerReOrder != null) {
                    recyclerViewItemClickListenerReOrder.onItemClick(position, order)
                }
            }

            // Completed orders show the receipt button and hide re-order. Every other status,
            // including a null status, shows re-order instead.
            if (order.status.equals("completed", ignoreCase = true))
            {
                holder.tvReceipt.visibility = View.VISIBLE
                holder.tvViewOrder.visibility = View.GONE
            }
            else
            {
                holder.tvReceipt.visibility = View.GONE
                holder.tvViewOrder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each holder owns its cartHistory list and the nested adapter built on it, so each card's
     * inner list is independent of the others.
     */
    protected inner class OrderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var vReservation: View? = null
            private set
        val cartHistory: ArrayList<HistoryCart> = ArrayList<HistoryCart>()
        val tvRestaurant: TextView = itemView.findViewById(R.id.tvRestaurant)
        val tvOrderId: TextView = itemView.findViewById(R.id.tvOrderId)
        val ivRestaurant: ImageView = itemView.findViewById(R.id.ivRestaurantBanner)
        val tvViewOrder: TextView = itemView.findViewById(R.id.tvReOrder)
        val tvReceipt: TextView = itemView.findViewById(R.id.tvViewReceipt)
        val tvTrackOrder: TextView = itemView.findViewById(R.id.tvTrackOrder)
        val tvOrderDate: TextView = itemView.findViewById(R.id.tvOrderDate)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        val tvTableNumberAndGuests: TextView = itemView.findViewById(R.id.tvTableNumberAndGuests)

        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)

        val ratingBar: SimpleRatingBar = itemView.findViewById(R.id.rating)
        val rvCartHistory: RecyclerView = itemView.findViewById(R.id.rvCartItems)
        val tvAddreview: TextView = itemView.findViewById(R.id.tvAddReview)
        val reviewRating: SimpleRatingBar = itemView.findViewById(R.id.userRating)
        /**
         * The adapter keeps a reference to cartHistory, so onBindViewHolder changes that list in
         * place and never replaces it.
         */
        val adapter = OrderHistoryCartAdapter(cartHistory)

        init {

            rvCartHistory.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // A fresh pool per holder keeps inner item views from being shared between different
            // order cards.
            rvCartHistory.setRecycledViewPool(RecyclerView.RecycledViewPool())
            rvCartHistory.setHasFixedSize(true)
            adapter.setHasStableIds(true)
            // With nested scrolling off, the inner list lays out all its rows and leaves scrolling
            // to the outer list.
            rvCartHistory.isNestedScrollingEnabled = false
            rvCartHistory.adapter = adapter

        }
    }

    override fun getItemCount(): Int {
        // Counts every feed entry, including ones that are not CreatedOrder.
        return feed.size
    }
}
