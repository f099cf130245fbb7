/*
 * Shows wallet transaction records in a RecyclerView list, one row per WalletHistory in the given
 * list. onCreateViewHolder inflates the row layout with the activity's inflater, BannerViewHolder
 * looks up the six text views once, and onBindViewHolder fills them from the record at the row's
 * position. Each bind sets subtitle and balance visibility in both branches, so a recycled row
 * never keeps the state of a record it showed earlier.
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
import com.alrovik.data.model.WalletHistory
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import java.util.ArrayList

class TransactionHistoryAdapter(private val activity: Activity, private var transactions: ArrayList<WalletHistory>
) :
    RecyclerView.Adapter<TransactionHistoryAdapter.BannerViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val view = LayoutInflater.from(activity)
            .inflate(R.layout.wallet_transaction_history_item, parent, false)

        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val wallerHistory=transactions[position]
        // The created timestamp must be non-null, because the !! throws otherwise; it is shown as
        // day/month/year.
        holder.tvDate.text= CommonFunctions.formatTimestampZulu(wallerHistory.created!!,"dd/MM/yyyy")
        // The purpose is compared ignoring case: "Amount Paid" shows the restaurant name, and any
        // other purpose shows "Credit added".
        if(!wallerHistory.purpose.equals("amount paid",true)){
            holder.tvTitle.text="Credit added"
        }
        else{
            holder.tvTitle.text= Application.RESTAURANT_NAME
        }
        if(!Validators.isNullOrEmpty(wallerHistory.transaction_details)){
            // Every "ORD" in the details is replaced, so "ORD1042" reads "Order #1042".
            holder.tvSubtitle.text= wallerHistory.transaction_details!!.replace("ORD","Order #")
            holder.tvSubtitle.visibility= View.VISIBLE
        }
        else
            holder.tvSubtitle.visibility= View.GONE
        // Only a transaction_type of "Credited", in any case, drops the minus sign; a debit with
        // amount 5 shows "-", then the currency symbol, then the formatted 5.
        holder.tvAmount.text= (if(wallerHistory.transaction_type.equals("Credited",true)) "" else "-")+Application.currencySymbol +Application.format(wallerHistory.amount)
        // The label and the balance value are hidden or shown together.
        if(Validators.isNullOrEmpty(wallerHistory.balance)){
            holder.tvBalanceLabel.visibility= View.GONE
            holder.tvBalance.visibility= View.GONE

        }
        else{
            holder.tvBalanceLabel.visibility= View.VISIBLE
            holder.tvBalance.visibility= View.VISIBLE
            holder.tvBalance.text=Application.currencySymbol +wallerHistory.balance

        }
    }


    override fun getItemCount(): Int {
        return transactions.size
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvBalance: TextView = itemView.findViewById(R.id.tvBalance)
        val tvBalanceLabel: TextView = itemView.findViewById(R.id.tvAfterTransactionLabel)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }
}
