/*
 * Lists an order's surcharges in one of three layouts (cart, order tracking or receipt), chosen by
 * the action value given at construction. getItemViewType returns the layout resource id itself,
 * so onCreateViewHolder inflates that id directly and picks the holder class from it.
 * onBindViewHolder then checks the same id to decide which holder to cast and how to fill the name
 * and amount.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Surcharges
import com.alrovik.ui.base.Application

/**
 * action 0 selects the cart layout, 1 the tracking layout, and any other value the receipt layout.
 */
class SurchargesAdapter(
    private val activity: Activity,
    private val action: Int,
    private val surchargesLists: ArrayList<Surcharges>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * viewType is a layout id, so it can be passed straight to inflate. Any id other than the cart
     * or tracking layout gets a ReceiptViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(viewGroup.context)
            .inflate(viewType, viewGroup, false)
        if (viewType == (R.layout.item_cart_surchages)) {
            return CartViewHolder(mView)
        } else if (viewType == (R.layout.item_trackorder_surchages)) {
            return OrderViewHolder(mView)
        } else {
            return ReceiptViewHolder(mView)
        }

    }

    /**
     * The type depends only on action and not on position, so every row in one adapter uses the
     * same layout.
     */
    override fun getItemViewType(position: Int): Int {
        when(action){
            0 ->{
                return R.layout.item_cart_surchages
            }
            1 ->{
                return R.layout.item_trackorder_surchages
            }
            else ->{
                return R.layout.item_receipt_surchages
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = surchargesLists[position]

        // The cart and tracking layouts fill two separate views with the same values. Only the
        // holder class differs.
        if (getItemViewType(position) == R.layout.item_cart_surchages) {
            val cardViewHolder = holder as CartViewHolder
            cardViewHolder.tvSurchargeName.text=data.surcharge_name
            cardViewHolder.tvSurchargeAmount.setText(
                Application.getCurrencySymbol()
                        + Application.format(data.surcharge_amount)
            )
        }
        if (getItemViewType(position) == R.layout.item_trackorder_surchages)
        {
            val orderViewHolder=holder as OrderViewHolder
            orderViewHolder.tvSurchargeName.text=data.surcharge_name
            orderViewHolder.tvSurchargeAmount.setText(
                Application.getCurrencySymbol()
                        + Application.format(data.surcharge_amount)
            )
        }
        if (getItemViewType(position)== R.layout.item_receipt_surchages)
        {
            val receiptViewHolder=holder as ReceiptViewHolder
            // The receipt layout joins everything into one line, e.g. "Delivery fee: " followed by
            // the currency symbol and the formatted amount.
            receiptViewHolder.tvSurcharge.setText(data.surcharge_name+": "
                    +Application.getCurrencySymbol()
                    + Application.format(data.surcharge_amount)
            )
        }

    }

    override fun getItemCount(): Int {
        return surchargesLists.size
    }

    inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvSurchargeName: TextView = itemView.findViewById(R.id.tvSurchargeName)
        var tvSurchargeAmount: TextView = itemView.findViewById(R.id.tvSurchargeAmount)

    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvSurchargeName: TextView = itemView.findViewById(R.id.tvSurchargeName)
        var tvSurchargeAmount: TextView = itemView.findViewById(R.id.tvSurchargeAmount)

    }

    inner class ReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvSurcharge: TextView = itemView.findViewById(R.id.tvSurcharge)

    }
}
