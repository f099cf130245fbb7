/*
 * Lets the user pick quantities of offer products up to a shared cap: each row shows a product's
 * name and quantity, and its plus, minus and check-row controls change the OfferProduct in place.
 * checkedQty is a running total across all rows, and maxQty is the cap the caller sets. After each
 * change the whole list is rebound with notifyDataSetChanged, and then the row's position and
 * model go to the optional listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.OfferProduct
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.showToast

class MultipleProductOfferAdapter(private val offerProducts: ArrayList<OfferProduct>, private val itemChangeClickListener: RecyclerViewItemClickListener?) : RecyclerView.Adapter<MultipleProductOfferAdapter.ProductViewHolder>() {
    /**
     * Sum of the quantities added and removed through this adapter's handlers, counted across all
     * rows.
     */
    var checkedQty = 0
    /**
     * Cap on checkedQty; at its default of 0, every plus press is rolled back.
     */
    var maxQty = 0

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cbCheck: CheckBox = itemView.findViewById(R.id.cbCheck)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvQty: TextView = itemView.findViewById(R.id.tvQuantity)
        var ivMinus: ImageView = itemView.findViewById(R.id.ivMinus)
        var ivPlus: ImageView = itemView.findViewById(R.id.ivPlus)
        var llCheck: LinearLayout = itemView.findViewById(R.id.llCheckBox)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multiple_product_offer, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val itemModel = offerProducts[position]
        holder.tvName.text =  itemModel.name
        holder.tvQty.text =  "" + itemModel.quantity
        holder.cbCheck.isChecked = (itemModel.quantity > 0)

        // Minus is disabled and dimmed at quantity 0, so the quantity cannot go below zero from
        // this row.
        if(itemModel.quantity == 0){
            holder.ivMinus.isEnabled = false
            holder.ivMinus.alpha = 0.8f
        } else {
            holder.ivMinus.isEnabled = true
            holder.ivMinus.alpha = 1f
        }
        // Tapping an unchecked row acts as one plus press, so the cap check still applies. Tapping
        // a checked row drops its whole quantity from the total: quantity 2 with checkedQty 5
        // leaves checkedQty 3.
        holder.llCheck.setOnClickListener {
            if (!holder.cbCheck.isChecked) {
                holder.ivPlus.performClick()
            } else {
                holder.cbCheck.isChecked = false
                checkedQty -= itemModel.quantity;
                itemModel.quantity = 0;
                notifyDataSetChanged()
                if (itemChangeClickListener != null) {
                    itemChangeClickListener.onItemClick(position, itemModel)
                }
            }
        }

        // Both counts are raised first and then tested. With maxQty 3 and checkedQty 3, the total
        // becomes 4, so 3 < 4 holds, and both counts go back down with a toast.
        holder.ivPlus.setOnClickListener {
            checkedQty++;
            itemModel.quantity++;
            itemModel.setChecked(true);
            // Roll back the increment when the selection limit is exceeded
            if (maxQty < checkedQty) {
                checkedQty--;
                itemModel.quantity--;
                showToast("You can select only " + maxQty + " products", holder.itemView.context)
            }
            itemModel.setChecked(itemModel.quantity != 0);
            notifyDataSetChanged();
            if (itemChangeClickListener != null) {
                itemChangeClickListener.onItemClick(position, itemModel)
            }
        }

        // Guarded by quantity > 0 as well as by the disabled state set during binding.
        holder.ivMinus.setOnClickListener {
            if (itemModel.quantity > 0) {
                itemModel.quantity--;
                checkedQty--;
                notifyDataSetChanged();
                if (itemChangeClickListener != null) {
                    itemChangeClickListener.onItemClick(position, itemModel)
                }
                itemModel.setChecked(itemModel.quantity != 0);
            }
        }

    }

    override fun getItemCount(): Int {
        return offerProducts.size
    }

}
