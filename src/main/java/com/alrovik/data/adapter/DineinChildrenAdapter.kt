/*
 * Holds the selected sub-category id. A click sets it, redraws every chip so only the matching one
 * is checked, and then reports the child. selectedCategory starts at 0, so no chip is checked
 * unless a child has id 0. setCategory changes the id without redrawing.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Children
import com.alrovik.interfaces.RecyclerViewItemClickListener

/** Dine-in sub-category chips; the one whose id is the selected category is checked. */
class DineinChildrenAdapter(
    private val childrens: ArrayList<Children>,
    private val itemClickListener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<DineinChildrenAdapter.ViewHolder>() {

    private var selectedCategory = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbTitle: RadioButton = itemView.findViewById(R.id.rbTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_category_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val children = childrens[position]
        holder.rbTitle.text = children.name
        holder.rbTitle.isChecked = children.id == selectedCategory
        holder.rbTitle.setOnClickListener {
            // The selection is updated and the list redrawn before the listener runs, so the
            // listener can read selectedCategory() and get the new id.
            selectedCategory = children.id
            notifyDataSetChanged()
            itemClickListener.onItemClick(position, children)
        }
    }

    override fun getItemCount(): Int = childrens.size

    fun selectedCategory() = selectedCategory

    /**
     * Does not notify the adapter, so chips show the new selection only on their next bind.
     */
    fun setCategory(id: Int) {
        selectedCategory = id
    }
}
