/*
 * Lists chat sub-questions as tappable rows whose layout resource id doubles as the view type.
 * onCreateViewHolder inflates that id and picks the question holder. On bind, the question text is
 * shown and a tap passes the position and the ChatSubQuestion to the optional listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.ChatSubQuestion
import com.alrovik.interfaces.RecyclerViewItemClickListener
import java.util.ArrayList

/**
 * objects is public and mutable, so whoever replaces or edits it must notify the adapter. The
 * class is open, so subclasses may override its methods.
 */
open class ChatDefaultQuestionsAdapter(var objects: ArrayList<Any>, private val recyclerViewItemClickListener: RecyclerViewItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any element that is not a ChatSubQuestion gets the base adapter's default type, and
     * onBindViewHolder leaves it unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (objects[position] is ChatSubQuestion) {
            R.layout.item_default_questions_item
        } else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_default_questions_item) {
            ChatQuestionViewHolder(view)
        } else {
            EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_default_questions_item) {
            val chatViewHolder = holder as ChatQuestionViewHolder
            val chatSubQuestion = objects[position] as ChatSubQuestion
            chatViewHolder.tvTitle.text = chatSubQuestion.question
            // The click listener is replaced on every bind so a recycled row reports its current
            // question. With a null listener, taps do nothing.
            chatViewHolder.itemView.setOnClickListener {
                recyclerViewItemClickListener?.onItemClick(position, chatSubQuestion)
            }
        }
    }
    protected class EmptyViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return objects.size
    }

    protected class ChatQuestionViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

    }
}
