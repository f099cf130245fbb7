/*
 * Shows allergy entries as a title with an optional icon in one row layout, with the icon value
 * choosing the image and text colour. Entries whose icon is -1 act as toggles: a tap sends them to
 * the more or less listener by title, and taps on other entries do nothing.
 */
package com.alrovik.data.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.AllergyItem
import com.alrovik.interfaces.RecyclerViewItemClickListener

class AllergiesAdapter(
    private var allergies: ArrayList<AllergyItem>,
    recyclerViewItemClickListener: RecyclerViewItemClickListener,
    private val lessClickListener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<AllergiesAdapter.AllergyViewHolder>() {

    /**
     * The constructor's general click listener is kept only as the handler for the "more" entry.
     */
    private val moreClickListener: RecyclerViewItemClickListener = recyclerViewItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.allery_item_with_text, parent, false)
        return AllergyViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllergyViewHolder, position: Int) {
        val item = allergies[position]
        // This match is exact and case-sensitive, unlike the click test below, so "more" in lower
        // case gets no underline.
        if (item.title == "More" || item.title == "Less") holder.tvTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        holder.tvTitle.text = item.title
        holder.tvTitle.isSelected = true
        val context = holder.itemView.context
        item.also {
            // A positive icon is a drawable resource; -1 marks a toggle entry shown in grey; any
            // other value shows black text with no image.
            holder.ivAllergy.setImageDrawable(null)
            // The image is cleared above because holders are reused, so a row without a positive
            // icon would otherwise keep an earlier row's picture.
            if (it.icon > 0) {
                holder.ivAllergy.setImageResource(it.icon)
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (it.icon == -1){
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_color))
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))


            }
        }

        // An icon of -1 marks the "More"/"Less" toggle entries
        holder.view.setOnClickListener {
            if (item.icon == -1) {
                // Case-insensitive, so "More" or "MORE" reach moreClickListener; any other title
                // with icon -1, including "Less", goes to lessClickListener.
                if (item.title.equals("more", true)) moreClickListener.onItemClick(position, item) else lessClickListener.onItemClick(position, item)
            }
        }
    }

    override fun getItemCount() = allergies.size

    class AllergyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivAllergy: ImageView = itemView.findViewById(R.id.ivAllergy)
    }
}
