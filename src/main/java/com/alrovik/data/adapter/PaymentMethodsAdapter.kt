/*
 * Renders payment method rows with a logo, a title, a default badge and a select mark. A row whose
 * type is "add" shows the add-card icon and never counts as default. Whether a row is the default
 * is worked out on every bind against the method stored in preferences. After the stored default
 * changes, the rows must be rebound for the marks to move.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.PaymentMethod
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

/**
 * The methods the customer can pay with, the last row being "add a card". A row tap picks the
 * method; the select mark makes it the default (not offered when only cards are listed).
 */
class PaymentMethodsAdapter(
    private val activity: Activity,
    private val paymentMethods: ArrayList<PaymentMethod>,
    private val onlyCards: Boolean,
    private val itemClickListener: RecyclerViewItemClickListener?,
    private val defaultClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodViewHolder>() {

    class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llCard: LinearLayout = itemView.findViewById(R.id.llCard)
        val ivMethod: ImageView = itemView.findViewById(R.id.ivMethod)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDefault: TextView = itemView.findViewById(R.id.tvDefault)
        val ivSelect: ImageView = itemView.findViewById(R.id.ivSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(LayoutInflater.from(activity).inflate(R.layout.payment_method_item, parent, false))
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        val isAdd = paymentMethod.type.equals("add", ignoreCase = true)
        holder.tvTitle.text = paymentMethod.title
        holder.ivMethod.setImageResource(if (isAdd) R.drawable.icon_add_card else paymentMethod.method_logo)

        // The badge and the tick icon both follow this one test.
        val isDefault = !isAdd && isDefault(paymentMethod)
        holder.tvDefault.visibility = if (isDefault) View.VISIBLE else View.GONE
        // The select mark is hidden on the add row and whenever onlyCards is set. Otherwise it
        // shows a tick for the default and a dot for every other row.
        if (isAdd || onlyCards) {
            holder.ivSelect.visibility = View.GONE
        } else {
            holder.ivSelect.visibility = View.VISIBLE
            holder.ivSelect.setImageResource(
                if (isDefault) R.drawable.ic_baseline_done_24_contrast_color else R.drawable.dot_contrast_circle
            )
        }

        holder.llCard.setOnClickListener { itemClickListener?.onItemClick(position, paymentMethod) }
        // The mark has its own listener, so a tap on it reports to defaultClickListener rather
        // than to the row listener.
        holder.ivSelect.setOnClickListener { defaultClickListener?.onItemClick(position, paymentMethod) }
    }

    /** Same type as the stored default and, for cards, the same card token. */
    private fun isDefault(paymentMethod: PaymentMethod): Boolean {
        // With no preferences object or no stored default, no row counts as default.
        val default = Application.myPreferences?.getDefaultPaymentMethod() ?: return false
        if (!default.type.equals(paymentMethod.type, ignoreCase = true)) return false
        // Non-card types match on type alone, while a "stripe" row also needs the same token. For
        // example, if the stored default is stripe with token A, the stripe row with token B is
        // not default, and a cash row is not default either because its type differs.
        return !paymentMethod.type.equals("stripe", ignoreCase = true) ||
                default.stripe_token_id.equals(paymentMethod.stripe_token_id, ignoreCase = true)
    }

    override fun getItemCount(): Int = paymentMethods.size
}
