/*
 * Shows a list of saved addresses in one of two row layouts, picked by mini_view. Each row has a
 * title, a comma-joined subtitle and a checkbox that is ticked when the row's id matches the
 * current address in Application.myPreferences. The compact layout only reports a tap to
 * recyclerViewItemClickListener. The full layout saves the tapped address as current and has
 * swipe-revealed edit and delete actions, whose open or closed state lives in viewBinderHelper and
 * is carried across the host's state save and restore by saveStates and restoreStates.
 */
package com.alrovik.data.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.Address
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

class AddressBookAdapter(var addresses: ArrayList<Address>, var recyclerViewItemClickListener: RecyclerViewItemClickListener?, var editItemClickListener: RecyclerViewItemClickListener?, var deleteItemClickListener: RecyclerViewItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read both when holders are created and when they are bound, so it must not change while
     * holders built under the other value are still in use, or the cast in onBindViewHolder fails.
     */
    var mini_view: Boolean = false

    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (mini_view) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_addressbook_items, parent, false)
            MiniAddressViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.address_book_item, parent, false)
            AddressViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = addresses[position]
        if (mini_view) {
            holder as MiniAddressViewHolder
            holder.tvTitle.text = address.title
            holder.tvSubtitle.text = CommonFunctions.StringAppender(address.flat_no, ", ", address.address, ", ", address.zipcode)
            // Ticked only when a current address exists and its id equals this row's id, so with
            // no saved address no row is ticked.
            holder.cbSelect.isChecked = (Application.myPreferences?.getCurrentAddress() != null && Application.myPreferences?.getCurrentAddress()?.id == address.id)
            holder.cvAddress.setOnClickListener {
                // notifyDataSetChanged rebinds every row, and rebinding recomputes cbSelect from
                // the saved current address, so this tick remains only if that address gets saved
                // for this row.
                holder.cbSelect.isChecked = true
                notifyDataSetChanged()
                recyclerViewItemClickListener?.onItemClick(position, address)
            }
        } else {
            holder as AddressViewHolder
            // Keys the swipe state by address id, so a recycled row shows the open or closed state
            // of the address it now holds rather than the previous one.
            viewBinderHelper.bind(holder.swipeRevealLayout, address.id.toString())
            holder.tvTitle.text = address.title
            holder.tvSubtitle.text = CommonFunctions.StringAppender(address.flat_no, ", ", address.address, ", ", address.zipcode)
            holder.cbSelect.isChecked = (Application.myPreferences?.getCurrentAddress() != null && Application.myPreferences?.getCurrentAddress()?.id == address.id)
            holder.cvAddress.setOnClickListener {
                // Saving before notifyDataSetChanged lets the rebind move the tick to this row and
                // clear it from every other row.
                Application.myPreferences?.saveCurrentAddress(address)
                notifyDataSetChanged()
            }
            holder.llEdit.setOnClickListener {
                // Closes the revealed actions with animation before handing the address on;
                // position is the one captured at bind time.
                holder.swipeRevealLayout.close(true);
                editItemClickListener?.onItemClick(position, address);
            }
            holder.llDelete.setOnClickListener {
                holder.swipeRevealLayout.close(true)
                deleteItemClickListener?.onItemClick(position, address)
            }
        }
    }

    override fun getItemCount() = addresses.size

    /**
     * Call from the host's state-saving callback; restoreStates reads the same Bundle back.
     */
    fun saveStates(outState: Bundle?) {
        viewBinderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle?) {
        viewBinderHelper.restoreStates(inState)
    }

    inner class MiniAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val cvAddress: LinearLayout = itemView.findViewById(R.id.cvAddress)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val cvAddress: LinearLayout = itemView.findViewById(R.id.cvAddress)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
        val llEdit: LinearLayout = itemView.findViewById(R.id.llEdit)
        val llDelete: LinearLayout = itemView.findViewById(R.id.llDelete)
        val swipeRevealLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout)
    }

}
