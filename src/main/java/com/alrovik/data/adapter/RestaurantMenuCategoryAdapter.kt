/*
 * Shows a list of categories as radio buttons and keeps one selected, in one of two modes fixed at
 * construction by isDinein. In the other mode, a click listener unchecks the last checked
 * RadioButton directly and stores the new category_id in selectedCategory. In dine-in mode, a
 * checked-change listener records the row index, asks the old row to rebind, and stores the id
 * through setDineInCategory. On every bind a row is checked only if its category_id equals the
 * stored id for the current mode. Both setters post notifyDataSetChanged through a Handler, so all
 * rows are rebound on a later turn of the message loop.
 */
package com.alrovik.data.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.Category
import com.alrovik.interfaces.RecyclerViewItemClickListener

class RestaurantMenuCategoryAdapter(private val isDinein: Boolean, private val categories: List<Category>, private val itemClickListener: RecyclerViewItemClickListener):RecyclerView.Adapter<RestaurantMenuCategoryAdapter.ViewHolder>(){

    /**
     * Holds the RadioButton checked most recently. In the mode that is not dine-in, it is
     * unchecked directly on the next click, without waiting for a rebind.
     */
    private var checkedRadio: RadioButton? = null
    /**
     * Holds a category_id, not a position. It starts at 0, so no row is checked until an id is
     * set, unless some category has id 0.
     */
    private var selectedCategory = 0
    var selectedDineinCategory = 0
    private var lastCheckedPosition = -1
    /**
     * Holds the adapter position of the dine-in row checked last. The value -1 means none, which
     * makes the listener skip refreshing an old row.
     */
    var selectedRadioButtonIndex = -1



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rbTitle: RadioButton = itemView.findViewById(R.id.rbTitle)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_category_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = categories[position]
        holder.rbTitle.text = data.category_name
        if(!isDinein){
            // The else branch is needed because a recycled holder keeps the checked state of the
            // row it showed before.
            if(data.category_id == selectedCategory()){
                holder.rbTitle.isChecked = true
                lastCheckedPosition = position
                checkedRadio = holder.rbTitle
            }else{
                holder.rbTitle.isChecked = false
            }

            // For example, if row 2 is checked and the user taps row 5, row 2's button is
            // unchecked at once, row 5's button becomes checkedRadio, and the listener receives 5
            // with that row's Category.
            holder.rbTitle.setOnClickListener { v ->
                selectedCategory = data.category_id
                if (checkedRadio != null) {
                    checkedRadio!!.isChecked = false
                }
                checkedRadio = v as RadioButton
                checkedRadio!!.isChecked = true
                lastCheckedPosition = position
                itemClickListener.onItemClick(position, data)
            }
        }else{
            holder.rbTitle.text = data.category_name

            // Clearing the listener first stops the isChecked writes below from firing a listener
            // left on this recycled holder by an earlier bind.
            holder.rbTitle.setOnCheckedChangeListener(null)
            if(data.category_id == selectedDineInCategory()){
                holder.rbTitle.isChecked = true
                lastCheckedPosition = position
                checkedRadio = holder.rbTitle
                // The listener is off during bind, so the index that it keeps is set here.
                selectedRadioButtonIndex = position
            }else{
                holder.rbTitle.isChecked = false
            }

            // This listener is attached after the isChecked writes above, so those writes do not
            // reach it.
            holder.rbTitle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // The position is read when the check happens, not taken from bind, so it
                    // reflects the row's current place in the adapter.
                    val checkedIndex = holder.adapterPosition
                    // Refresh the previously selected row so its radio gets unchecked
                    if (selectedRadioButtonIndex != checkedIndex) {
                        // For example, if row 1 is checked and the user checks row 4, the index
                        // becomes 4 and row 1 is queued for rebind. Rows rebind on a later pass,
                        // after setDineInCategory below has stored row 4's id, so row 1 comes back
                        // unchecked.
                        val prevCheckedIndex = selectedRadioButtonIndex
                        selectedRadioButtonIndex = checkedIndex
                        if (prevCheckedIndex != -1) {
                            notifyItemChanged(prevCheckedIndex)
                        }
                    }
                    setDineInCategory(data.category_id)
                    itemClickListener.onItemClick(checkedIndex, data)
                }
            }
        }
    }

    fun selectedCategory() = selectedCategory
    /**
     * Stores the id for the mode that is not dine-in. The full refresh is posted rather than run
     * at once, so rows rebind on a later message.
     */
    fun setCategory(catId: Int){
        this.selectedCategory = catId;
        Handler().post { notifyDataSetChanged() }

    }

    fun selectedDineInCategory() = selectedDineinCategory
    /**
     * Also called from the checked-change listener. There, posting keeps notifyDataSetChanged out
     * of the running callback.
     */
    fun setDineInCategory(catId: Int){
        this.selectedDineinCategory = catId;
        Handler().post { notifyDataSetChanged() }

    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
