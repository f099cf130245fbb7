/*
 * Each row's view type is its layout resource, so onCreateViewHolder inflates that type directly.
 * Every non-header layout gets the same holder. A click changes the item object itself and then
 * calls the listener. The adapter does not redraw the row, so the tick icon only changes once the
 * screen rebinds it.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Header
import com.alrovik.data.model.MainAddOn
import com.alrovik.data.model.SubAddOn
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

/**
 * Add-on groups (MainAddOn), the header of an opened group and its choices (SubAddOn). A tap flips
 * the row's selection and then reports the row; the screen adds or removes the group's choices.
 */
class AddonsAdapter(
    private val addonsFeed: ArrayList<Any>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any item that is neither a MainAddOn nor a SubAddOn gets the header layout. onBindViewHolder
     * only fills it when the item is a Header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (addonsFeed[position]) {
            is MainAddOn -> R.layout.menu_addon_item
            is SubAddOn -> R.layout.menu_subaddon_item
            else -> R.layout.item_addon_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Both add-on layouts share one holder, so both must have ivSelect and tvTitle.
        return if (viewType == R.layout.item_addon_header) HeaderViewHolder(view) else AddonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = addonsFeed[position]) {
            is MainAddOn -> {
                holder as AddonViewHolder
                holder.tvTitle.text = data.mainaddons_name
                holder.ivSelect.setImageResource(selectIcon(data.selected))
                holder.itemView.setOnClickListener {
                    // Toggling before the callback lets the listener read the new selection from
                    // the item it receives.
                    data.selected = !data.selected
                    // position is the one captured when the row was last bound.
                    itemClickListener?.onItemClick(position, data)
                }
            }
            is SubAddOn -> {
                holder as AddonViewHolder
                // A price above zero is added to the name. With the symbol "$" and a price of 1.5,
                // the title reads Cheese (+$, then Application.format's text for 1.5, then ). A
                // null symbol adds nothing, and a zero price shows the bare name.
                holder.tvTitle.text = if (data.subaddons_price > 0f) {
                    "${data.subaddons_name} (+${Application.currencySymbol ?: ""}${Application.format(data.subaddons_price)})"
                } else {
                    data.subaddons_name
                }
                holder.ivSelect.setImageResource(selectIcon(data.selected))
                holder.itemView.setOnClickListener {
                    data.selected = !data.selected
                    // Only sub add-ons keep selectedForView, and it matches selected after every
                    // tap.
                    data.selectedForView = data.selected
                    itemClickListener?.onItemClick(position, data)
                }
            }
            is Header -> (holder as HeaderViewHolder).tvTitle.text = data.title
        }
    }

    /**
     * A tick for selected rows and a dot for unselected ones.
     */
    private fun selectIcon(selected: Boolean) =
        if (selected) R.drawable.ic_baseline_done_24_contrast_color else R.drawable.dot_contrast_circle

    override fun getItemCount(): Int = addonsFeed.size

    protected class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    protected class AddonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSelect: ImageView = itemView.findViewById(R.id.ivSelect)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
