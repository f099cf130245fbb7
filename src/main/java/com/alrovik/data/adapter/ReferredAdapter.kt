/*
 * Fills one row per referred friend with the full name, the sign-up date as day, short month and
 * year, the capitalised status, and the bonus amount after the currency symbol. Rows are for
 * display only, and nothing here reacts to taps.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.ReferredList
import com.alrovik.ui.base.Application
import com.alrovik.utils.toNonNullString

/** Friends who signed up with the customer's referral code, with the bonus and its state. */
class ReferredAdapter(
    private val activity: Activity,
    private val referredLists: ArrayList<ReferredList>
) : RecyclerView.Adapter<ReferredAdapter.ReferredViewHolder>() {

    class ReferredViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferredViewHolder {
        return ReferredViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_referred_list, parent, false))
    }

    override fun onBindViewHolder(holder: ReferredViewHolder, position: Int) {
        val referred = referredLists[position]
        // First and last name are joined with a space and then trimmed, so outer whitespace does
        // not show.
        holder.tvName.text = CommonFunctions.StringAppender(referred.first_name, " ", referred.last_name).trim()
        holder.tvDate.text = CommonFunctions.formatTimestampZulu(referred.created, "dd MMM yyyy")
        holder.tvStatus.text = referred.status.toNonNullString().replaceFirstChar { it.uppercase() }
        // The amount is shown as stored, with no number formatting applied.
        holder.tvAmount.text = Application.currencySymbol + referred.amount.toNonNullString()
    }

    override fun getItemCount(): Int = referredLists.size
}
