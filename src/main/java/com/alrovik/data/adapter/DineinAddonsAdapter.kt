/*
 * Lists a product's addon groups as collapsible headers, each with a nested four-column grid of
 * its sub-addons built from addon.children. At most one group is open at a time, tracked by
 * expandedPosition, and tapping a header's name or arrow toggles it and rebinds all rows so the
 * previously open row collapses. Each holder builds its nested DineInSubAddonAdapter once over its
 * own subAddons list; each bind refills that list in place and replaces the holder's listener, so
 * sub-addon taps reach subAddonClickListener with their position inside the group.
 */
package com.alrovik.data.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.Addon
import com.alrovik.data.model.ProductAddons
import com.alrovik.interfaces.RecyclerViewItemClickListener

import java.util.ArrayList

class DineinAddonsAdapter(
    private val activity: Activity,
    private val productAddons: ArrayList<ProductAddons>,
    val orderTypeId: String?,
    private val recyclerviewItemClickListener: RecyclerViewItemClickListener,
    private val subAddonClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<DineinAddonsAdapter.ViewHolder?>() {
    /**
     * Shared by every nested sub-addon RecyclerView so their card views can be reused across
     * groups.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Index of the open group, or -1 when every group is collapsed.
     */
    var expandedPosition = -1

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val productAddon = productAddons[position]
        val addon = productAddon.addon
        // The open row gets the primary colour and an arrow turned to 270 degrees, closed rows get
        // black and 90 degrees; both branches set every property because holders are recycled.
        if (expandedPosition == position) {
            holder.rvSubAddons.visibility = View.VISIBLE
            holder.ivCollapseImage.rotation = +270f
            holder.tvAddonName.setTextColor(ContextCompat.getColor(context, R.color.restaurant_primary))
            holder.ivCollapseImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.restaurant_primary
                ), PorterDuff.Mode.SRC_IN
            )
            holder.tvMaxQty.setTextColor(ContextCompat.getColor(context, R.color.restaurant_primary))
        } else {
            holder.rvSubAddons.visibility = View.GONE
            holder.ivCollapseImage.rotation = +90f
            holder.tvAddonName.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.ivCollapseImage.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            holder.tvMaxQty.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // Writes the category on the model object held in the caller's list, on every bind.
        productAddon.category = "header"
        if (addon != null) {
            // A group whose min_quantity is above zero is labelled required and shows its maximum;
            // otherwise it is labelled optional and the maximum text is hidden while still taking
            // its space.
            if (productAddon.min_quantity > 0f) {
                holder.tvAddonName.text = "${addon.name} (Required)"
                holder.tvMaxQty.text = "Max. ${productAddon.max_quantity}"
                holder.tvMaxQty.visibility = View.VISIBLE
            } else {
                holder.tvAddonName.text = "${addon.name} (Optional)"
                holder.tvMaxQty.visibility = View.INVISIBLE
            }
            // The nested adapter holds a reference to this very list, so it is cleared and
            // refilled rather than replaced; without the clear a recycled holder would still list
            // the previous group's sub-addons.
            holder.subAddons.clear()
            if (addon.children != null && addon.children!!.size > 0)
                holder.subAddons.addAll(addon.children!!)
            holder.subAddonAdapter.notifyDataSetChanged()
            holder.rvSubAddons.setRecycledViewPool(viewPool)
        } else Log.e("Addon", " null")

        holder.tvAddonName.setOnClickListener {
            // Tapping the open row closes it, 2 becomes -1; tapping another row opens that one
            // instead, 2 becomes 4, and the full rebind collapses the old row.
            expandedPosition = if (expandedPosition == position) -1 else position
            notifyDataSetChanged()
        }
        holder.ivCollapseImage.setOnClickListener {
            expandedPosition = if (expandedPosition == position) -1 else position
            notifyDataSetChanged()
        }
        // A new wrapper on each bind; it passes on only the sub-addon's position within this
        // group, not the group's own position.
        holder.subAddonListener = object : RecyclerViewItemClickListener {
            override fun onItemClick(subPosition: Int, data: Any?) {
                subAddonClickListener.onItemClick(subPosition, data)
            }
        }
    }

    override fun getItemCount(): Int {
        return productAddons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_addon, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var subAddonListener: RecyclerViewItemClickListener? = null
        val subAddons: ArrayList<Addon> = ArrayList()
        val cvMainAddon: CardView = itemView.findViewById(R.id.cvMainAddon)
        val rvSubAddons: RecyclerView = itemView.findViewById(R.id.rvSubAddons)
        val tvAddonName: TextView = itemView.findViewById(R.id.tvAddonName)
        val ivCollapseImage: ImageView = itemView.findViewById(R.id.ivCollapseIcon)
        val tvMaxQty: TextView = itemView.findViewById(R.id.tvMax)
        // Forwards sub-addon clicks to the listener set on bind
        val subAddonAdapter =
            DineInSubAddonAdapter(subAddons, object : RecyclerViewItemClickListener {
                override fun onItemClick(subPosition: Int, data: Any?) {
                    subAddonListener?.onItemClick(subPosition, data)
                }
            })

        /**
         * The nested adapter and grid layout manager are attached once per holder, not on every
         * bind.
         */
        init {
            rvSubAddons.adapter = subAddonAdapter
            rvSubAddons.layoutManager = GridLayoutManager(itemView.context, 4)
        }
    }

}
