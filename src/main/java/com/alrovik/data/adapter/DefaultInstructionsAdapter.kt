/*
 * Lists default delivery instructions as checkboxes, one per DefaultInstructions entry, and keeps
 * each entry's isSelected flag in step with its box. Toggling a box writes the new state into the
 * shared list. It then passes the whole list to the optional listener, so the caller sees every
 * selection at once.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.DefaultInstructions
import com.alrovik.interfaces.RecyclerViewItemClickListener

import java.util.ArrayList

class DefaultInstructionsAdapter(
    private val checkoutMessages: ArrayList<DefaultInstructions>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<DefaultInstructionsAdapter.InstructionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_default_instruction, parent, false)

        return InstructionViewHolder(view)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // Drop the listener of a recycled row so setting the state doesn't report it for the old position
        holder.rbMessage.setOnCheckedChangeListener(null)
        // The checked state comes from the model, not the recycled view, so a row always shows its
        // own entry's selection.
        holder.rbMessage.isChecked = checkoutMessages[position].isSelected
        holder.rbMessage.text = checkoutMessages[position].message

        // This listener is attached after the state is set, so it fires only on later changes; for
        // example, checking row 2 sets entry 2 to true and reports position 2.
        holder.rbMessage.setOnCheckedChangeListener { _, isChecked ->
            checkoutMessages[position].isSelected = isChecked
            recyclerViewItemClickListener?.onItemClick(position, checkoutMessages)
        }
    }

    override fun getItemCount(): Int = checkoutMessages.size

    class InstructionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val rbMessage: CheckBox = itemView.findViewById(R.id.rbMessage)
    }
}
