/*
 * Shows sub-addons as tappable cards with a name and a currency-prefixed formatted price,
 * highlighted in the primary colour when the sub-addon's selected flag is set. Taps are only
 * forwarded to the optional listener with the row's position and sub-addon object; the adapter
 * itself never changes selected, so a card's look changes only when it is bound again.
 */
package com.alrovik.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.Addon
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

import java.util.ArrayList

class DineInSubAddonAdapter(
    private val subAddons: ArrayList<Addon>,
    private val itemClickListener: RecyclerViewItemClickListener?,
) :
    RecyclerView.Adapter<DineInSubAddonAdapter.ViewHolder?>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val subAddon = subAddons[position]
        holder.tvSubAddon.text = subAddon.name
        holder.tvPrice.text = Application.currencySymbol + Application.format(subAddon.price)
        // Both branches set the card background and both text colours, since a recycled card would
        // otherwise keep the colours of the row it last showed.
        if (subAddon.selected) {
            holder.cvSubAddon.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.restaurant_primary
                )
            )
            holder.tvSubAddon.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.cvSubAddon.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.light_grey
                )
            )
            holder.tvSubAddon.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        // With a null listener the tap does nothing.
        holder.cvSubAddon.setOnClickListener {
            itemClickListener?.onItemClick(position, subAddon)
        }
    }

    override fun getItemCount(): Int {
        return subAddons.size
    }

    /**
     * Holds the three views the bind updates, looked up once per holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSubAddon: TextView = itemView.findViewById(R.id.tvSubAddon)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val cvSubAddon: CardView = itemView.findViewById(R.id.cvSubAddon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subaddon, parent, false)
        return ViewHolder(itemView)
    }
}
