package com.alrovik.data.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.FAQ
import com.alrovik.data.model.FAQCategory
import com.alrovik.data.model.Header
import com.alrovik.interfaces.RecyclerViewItemClickListener

/**
 * Help rows: FAQ categories, contact entries (Header, with an unread count) or the questions of
 * one category. Rows are disabled while [enable] is off, which the screens use to debounce taps;
 * each screen's new adapter starts with its rows enabled.
 */
class FaqAdapter(
    private val activity: Activity,
    private val objects: ArrayList<Any>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Shared by every FaqAdapter, so switching it off disables the rows of any list bound
     * afterwards, not just this one.
     */
    companion object {
        var enable = true
    }

    init {
        // Each new adapter turns the flag back on, so its rows start tappable even if another
        // screen left it off.
        enable = true
    }

    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvHelpCount: TextView = itemView.findViewById(R.id.tvHelpCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_faq, parent, false))
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val data = objects[position]
        var count = 0
        holder.tvTitle.text = when (data) {
            is FAQCategory -> data.title
            is FAQ -> data.question
            is Header -> {
                count = data.count
                data.title
            }
            else -> ""
        }
        // Only a Header can set a count. Every other row hides the badge, which also clears a
        // recycled Header's badge.
        holder.tvHelpCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        holder.tvHelpCount.text = count.toString()
        // Read at bind time, so changing enable reaches rows only when they are bound again.
        holder.itemView.isEnabled = enable
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, data) }
    }

    override fun getItemCount(): Int = objects.size
}
