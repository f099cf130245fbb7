/*
 * Lists vouchers from a mixed list whose elements may be RestaurantVoucher or DineinVoucherList,
 * binding each row to the voucher item layout. onBindViewHolder checks the element's runtime type
 * and fills the code, plus the message for restaurant vouchers. It then sets a listener on the
 * apply text so that a tap reports the position and the voucher to the optional click listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.DineinVoucherList
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.interfaces.RecyclerViewItemClickListener
import java.util.ArrayList

class VoucherListAdapter(var vouchers: ArrayList<Any>, var recyclerViewItemClickListener: RecyclerViewItemClickListener?) : RecyclerView.Adapter<VoucherListAdapter.AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher,parent,false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        if(vouchers[position] is RestaurantVoucher) {
            val restaurantVoucher=vouchers[position] as RestaurantVoucher
            holder.tvCode.text = restaurantVoucher.voucher_code
            holder.tvMessage.text = restaurantVoucher.voucher_message
            holder.tvMessage.visibility = View.VISIBLE
            holder.tvApply.setOnClickListener {
                // The click lambda captures the position at bind time; with a null listener a tap
                // does nothing.
                recyclerViewItemClickListener?.onItemClick(position, restaurantVoucher)
            }
        }
        else if (vouchers[position] is DineinVoucherList)
        {
            val dineinVoucherList=vouchers[position] as DineinVoucherList
            holder.tvCode.text = dineinVoucherList.voucher_code
            // The message row is hidden here and shown again in the RestaurantVoucher
            // branch when the row is recycled.
            holder.tvMessage.visibility= View.GONE
            holder.tvApply.setOnClickListener {
                // Here the element is read from the list again when tapped, using the position
                // captured at bind time.
                recyclerViewItemClickListener?.onItemClick(position, vouchers[position])
            }
        }
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val tvApply: TextView = itemView.findViewById(R.id.tvApply)
    }
    /**
     * The count covers every element, including any that is neither voucher type.
     */
    override fun getItemCount(): Int = vouchers.size
}
