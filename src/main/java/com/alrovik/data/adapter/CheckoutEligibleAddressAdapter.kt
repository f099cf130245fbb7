/*
 * Shows a mixed list of addresses and header entries for choosing a delivery address. Each address
 * uses one of two layouts: a full card with postcode and select icon, or, when mini_view is set, a
 * compact row with a checkbox. getItemViewType returns the layout resource itself, which
 * onCreateViewHolder inflates and uses to pick the holder, and onBindViewHolder branches on the
 * same value. The row whose id matches defaultAddress is marked selected. Only deliverable
 * addresses pass their position and Address to the click listener; tapping any other shows a toast
 * instead.
 */
package com.alrovik.data.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.Address
import com.alrovik.data.model.Header
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.showToast

import java.util.ArrayList

class CheckoutEligibleAddressAdapter(
    var feed: ArrayList<Any>,
    var recyclerViewItemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Address whose id marks the selected row; null means no row is marked.
     */
    var defaultAddress: Address? = null
    /**
     * When false, the value the primary constructor leaves, every Address uses the full card
     * layout.
     */
    var mini_view: Boolean = false

    /**
     * Lets a caller preset the selected address and the layout; the primary constructor leaves
     * them null and false.
     */
    constructor(
        feed: ArrayList<Any>,
        defaultAddress: Address?,
        mini_view: Boolean,
        recyclerViewItemClickListener: RecyclerViewItemClickListener?
    ) : this(feed, recyclerViewItemClickListener) {
        this.defaultAddress = defaultAddress
        this.mini_view = mini_view
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Add the item layout
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        var viewHolder: RecyclerView.ViewHolder? = null
        // viewType is a layout id, so any value other than the two address layouts, here the
        // header layout, gets a HeaderViewHolder.
        viewHolder = if (viewType == R.layout.address_item_elibility) {
            AddressViewHolder(view)
        } else if (viewType == R.layout.dialog_addressbook_items) {
            MiniAddressViewHolder(view)
        } else {
            HeaderViewHolder(view)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not an Address, such as a Header, is drawn with the header layout.
        return if (feed[position] is Address) {
            if (!mini_view) R.layout.address_item_elibility else R.layout.dialog_addressbook_items
        } else {
            R.layout.cart_suggestion_header
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Each branch asks for the type again; only one branch can match a given position.
        if (getItemViewType(position) == R.layout.address_item_elibility) {
            val context = viewHolder.itemView.context
            val address = feed[position] as Address
            (viewHolder as AddressViewHolder).also { holder ->
                holder.tvTitle.text = address.title
                holder.tvSubtitle.text = CommonFunctions.StringAppender(
                    address.flat_no, ", ",
                    address.address
                )
                holder.tvPostcode.text = address.zipcode
                holder.cvAddress.setOnClickListener {
                    if (address.deliverable) {
                        recyclerViewItemClickListener?.onItemClick(position, address)
                    } else {
                        "Could not deliver to this address".showToast(context)
                    }
                }
                // A row is selected only when a default exists and the ids match; for example, a
                // default with id 7 marks only the row whose id is 7.
                val selected = defaultAddress?.let { address.id == it.id } ?: run {
                    false
                }
                if (selected) {
                    holder.ivSelect.setImageResource(R.drawable.ic_tiffin)
                } else {
                    holder.ivSelect.setImageResource(R.drawable.dot_grey_circle)
                }
                // An undeliverable card is disabled and faded to 20% opacity.
                if (address.deliverable) {
                    holder.cvAddress.isEnabled = true
                    holder.cvAddress.alpha = 1f
                } else {
                    holder.cvAddress.isEnabled = false
                    holder.cvAddress.alpha = 0.2f

                }

            }
        }
        if (getItemViewType(position) == R.layout.dialog_addressbook_items) {
            val context = viewHolder.itemView.context
            val address = feed[position] as Address
            (viewHolder as MiniAddressViewHolder).also { holder ->
                holder.tvTitle.text = address.title
                holder.tvSubtitle.text = CommonFunctions.StringAppender(
                    address.flat_no, ", ",
                    address.address, ", ",
                    address.zipcode
                )

                // Unlike the full card, the compact row also needs the address to be deliverable
                // before it shows as checked.
                val selected = defaultAddress?.let {
                    it.id == address.id && address.deliverable
                } ?: run {
                    false
                }

                holder.cbSelect.isChecked = selected

                // For a deliverable address, nothing changes unless a listener exists, so the box
                // is ticked only when a listener is told.
                holder.cvAddress.setOnClickListener {
                    if (address.deliverable) {
                        if (recyclerViewItemClickListener != null) {
                            holder.cbSelect.isChecked = true
                            // Rebinding every row redraws all checkboxes from defaultAddress, so
                            // the tick set just above lasts only if that default now matches this
                            // address.
                            notifyDataSetChanged()
                            recyclerViewItemClickListener?.onItemClick(position, address)
                        }
                    } else {
                        "Could not deliver to this address".showToast(context)
                    }
                }

                if (address.deliverable) {
                    holder.cvAddress.isEnabled = true
                    holder.cvAddress.alpha = 1f
                    holder.cbSelect.visibility = View.VISIBLE
                    holder.ivNonDeliverable.visibility = View.GONE
                } else {
                    // The row stays enabled, unlike the full card, so a tap still reaches the
                    // listener and shows the toast. The checkbox is swapped for the
                    // not-deliverable icon.
                    holder.cvAddress.isEnabled = true
                    holder.cvAddress.alpha = 0.6f
                    holder.cbSelect.visibility = View.GONE
                    holder.ivNonDeliverable.visibility = View.VISIBLE

                }

            }
        }
        // The header label text and colour are fixed here, and the padding values are in pixels.
        if (getItemViewType(position) == R.layout.cart_suggestion_header) {
            val header = feed[position] as Header
            (viewHolder as HeaderViewHolder).tvTitle.also {
                it.setTextColor(Color.parseColor("#FC0301"))
                it.text = "Not deliverable locations"
                it.setPadding(20, 0, 16, 0)
            }
        }

    }

    override fun getItemCount(): Int {
        return feed.size
    }

    // Holder for the variant item layout
    inner class AddressViewHolder(labelView: View) :
        RecyclerView.ViewHolder(labelView) {
        val tvTitle: TextView = labelView.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = labelView.findViewById(R.id.tvSubtitle)
        val tvPostcode: TextView = labelView.findViewById(R.id.tvPostcode)
        val cvAddress: CardView = labelView.findViewById(R.id.cvAddress)
        val ivSelect: ImageView = labelView.findViewById(R.id.ivSelect)
    }

    // Holder for the variant item layout
    inner class MiniAddressViewHolder(labelView: View) :
        RecyclerView.ViewHolder(labelView) {
        val ivNonDeliverable: ImageView = labelView.findViewById(R.id.ivNonDeliverable)
        val tvTitle: TextView = labelView.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = labelView.findViewById(R.id.tvSubtitle)
        val cvAddress: LinearLayout = labelView.findViewById(R.id.cvAddress)
        val cbSelect: CheckBox = labelView.findViewById(R.id.cbSelect)
    }

    // Holder for the header item layout
    protected inner class HeaderViewHolder(labelView: View) :
        RecyclerView.ViewHolder(labelView) {
        var tvTitle: TextView = labelView.findViewById(R.id.tvTitle)
    }

}
