/*
 * Lists the variants of one item as checkbox rows, each titled with its size name and formatted
 * price. Which row is ticked comes from a variant id held in the companion, so every instance of
 * this adapter shares it and it outlives any one adapter. setSelectedVariant lets a screen preset
 * it before rows bind.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Variant
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.toNonNullString

/** Sizes of a menu item with their prices; the variant with the selected id is ticked. */
class MenuVariantAdapter(
    private val variants: ArrayList<Variant>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<MenuVariantAdapter.VariantViewHolder>() {

    companion object {
        /**
         * Holds a variant id, not a position. It stays 0 until set, which ticks no row unless some
         * variant has id 0.
         */
        private var selectedVariant = 0

        fun setSelectedVariant(id: Int) {
            selectedVariant = id
        }
    }

    class VariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        return VariantViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_variant_item, parent, false))
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        val variant = variants[position]
        // trim removes the leading space when the size name part is empty.
        holder.tvTitle.text = "${variant.sub_name.toNonNullString()} ${Application.currencySymbol.toNonNullString()}${Application.format(variant.orginal_price)}".trim()
        holder.cbSelect.isChecked = variant.id == selectedVariant
        val select = View.OnClickListener {
            selectedVariant = variant.id
            // Rebinds every row so that the previously ticked box is cleared. For example, picking
            // id 7 after id 3 leaves only the id 7 row checked.
            notifyDataSetChanged()
            itemClickListener?.onItemClick(position, variant)
        }
        holder.itemView.setOnClickListener(select)
        holder.cbSelect.setOnClickListener(select)
    }

    override fun getItemCount(): Int = variants.size
}
