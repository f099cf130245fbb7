/*
 * Shows the restaurant's tables as checkable cards and reports taps to the optional listener with
 * the position and table. Which card is checked comes from the shared companion field
 * selectedTable, not from any state in the adapter.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Tables
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.toNonNullString

class TableSelectAdapater(
    private val tables: ArrayList<Tables>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<TableSelectAdapater.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvTables: CardView = itemView.findViewById(R.id.cvTables)
        val tvTables: TextView = itemView.findViewById(R.id.tvTableName)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_table_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =   tables[position]
        // The label is the table number followed by the floor name in brackets, e.g. number "5"
        // and floor "Ground" give "5(Ground)".
        holder.tvTables.text=data.number+"("+data.floor_name+")"
        // A card is checked only when selectedTable passes the non-empty check and equals this
        // table's id, ignoring case.
        holder.cbSelect.isChecked=selectedTable.toNonNullString() != "" && selectedTable.equals(data.id,true)

        // A tap does not change selectedTable here, so the checkboxes only change after the caller
        // updates the field and the rows are bound again.
        holder.cvTables.setOnClickListener {
            itemClickListener?.onItemClick(position, data)
        }
    }

    override fun getItemCount(): Int {
        return tables.size
    }

    /**
     * As a companion field, selectedTable is shared by every instance of this adapter and outlives
     * any single list.
     */
    companion object {
        var selectedTable: String? = null
    }
}
