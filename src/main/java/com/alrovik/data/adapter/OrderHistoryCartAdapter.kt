/*
 * Shows the cart lines of a past order: each row gets the item name, the quantity, optional
 * sub-add-on text and a price that the showPrice flag shows or hides. The one-argument constructor
 * leaves prices hidden. The secondary constructor sets the flag once, and it then holds for every
 * bind.
 */
package com.alrovik.data.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.HistoryCart
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import java.text.DecimalFormat

class OrderHistoryCartAdapter(private var carts: ArrayList<HistoryCart>) : RecyclerView.Adapter<OrderHistoryCartAdapter.CartItemViewHolder>() {
    private val df = DecimalFormat("#.##")
    private var showPrice = false

    constructor(carts: ArrayList<HistoryCart>, showPrice: Boolean) : this(carts) {
        this.showPrice = showPrice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_history_item_cart_item, parent, false)
        return CartItemViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val itemModel = carts[position]
        holder.tvName.text = itemModel.menu_name
        holder.tvCount.text = itemModel.quantity.toString()
        // Hidden first, so a recycled row that showed add-ons for another item does not keep them
        // when this item has none.
        holder.tvSubAddon.visibility = View.GONE
        if (!Validators.isNullOrEmpty(itemModel.subaddons_name)) {
            // Both replace calls match plain text, not patterns. Each literal ",$" is removed, and
            // each "( " becomes "(" followed by the currency symbol, so with symbol € the text
            // "Cheese( 1.5)" becomes "Cheese(€1.5)".
            holder.tvSubAddon.text = itemModel.subaddons_name!!.replace(",$", "").replace("( ", "(" + Application.currencySymbol)
            holder.tvSubAddon.visibility = View.VISIBLE
        }
        if (showPrice) {
            holder.tvPrice.visibility = View.VISIBLE
        } else {
            holder.tvPrice.visibility = View.GONE
        }
        // The text is filled even when the price is hidden; Application.format supplies the
        // amount, which gets the currency symbol in front of it.
        holder.tvPrice.text = String.format("%s%s", Application.currencySymbol, Application.format(itemModel.total_price))
    }

    override fun getItemCount(): Int {
        return carts.size
    }

    inner class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvSubAddon: TextView = itemView.findViewById(R.id.tvSubAddon)
    }
}
