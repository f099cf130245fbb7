/*
 * Shows a list of time slots, each as a tappable row, and marks the one whose name matches the
 * slot passed in as already selected. Rows are built from the show_time_item layout, and each tap
 * is passed to the optional click listener along with the row's position and slot.
 */
package com.alrovik.data.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.TimeSlot
import com.alrovik.interfaces.RecyclerViewItemClickListener

/**
 * selectedTimeSlot is fixed for the adapter's lifetime, so the tick only moves if a new adapter is
 * built with a different slot. A null slot means no row is ticked.
 */
class ShowTimeAdapter(
    private val selectedTimeSlot: TimeSlot?,
    private var deliveryList: ArrayList<TimeSlot>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?,
) :
    RecyclerView.Adapter<ShowTimeAdapter.ViewHolder>() {
    private var arrayList = ArrayList<String>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvTime)
        val rlTimeSlots: RelativeLayout=itemView.findViewById(R.id.rlTime)
        val ivSelected: ImageView=itemView.findViewById(R.id.ivSelectedTime)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.show_time_item, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Slots are matched by name, ignoring case, so "10:00 AM" and "10:00 am" count as the same
        // slot.
        if (selectedTimeSlot != null && deliveryList[position].name.equals(selectedTimeSlot.name, true)) {
            holder.ivSelected.visibility= View.VISIBLE

        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so the time text sits in the same
            // place on every row.
            holder.ivSelected.visibility= View.INVISIBLE
        }
        holder.textView.text = deliveryList[position].name
        // The lambda keeps the position from bind time and passes it with the slot at that index.
        holder.rlTimeSlots.setOnClickListener(View.OnClickListener {
            recyclerViewItemClickListener?.onItemClick(position, deliveryList[position])
        })
    }


    override fun getItemCount(): Int {
        return deliveryList.size
    }
}
