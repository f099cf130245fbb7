/*
 * Lists saved cards with a brand logo, the masked last digits, and a marker on the card that
 * matches the stored default payment method. Each row sits inside a SwipeRevealLayout. Tapping the
 * card reports a selection to one listener, and tapping the revealed delete area reports to the
 * other listener and closes the swipe. The default is read from Application.myPreferences on every
 * bind, so after the default changes the adapter must be refreshed for the markers to move.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.alrovik.R
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.paymentMethodLogo

import java.util.ArrayList

class SavedCardsAdapter(private var savedCards: ArrayList<SavedCard> = ArrayList(),private var selectedSavedCard: Int,  private val recyclerViewItemClickListener: RecyclerViewItemClickListener?, private val removeCardListener: RecyclerViewItemClickListener?) :
    RecyclerView.Adapter<SavedCardsAdapter.SavedCardViewHolder>() {

    inner class SavedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivSelect: ImageView = itemView.findViewById(R.id.ivSelect)
        val ivMethod: ImageView = itemView.findViewById(R.id.ivMethod)
        val llDelete: LinearLayout = itemView.findViewById(R.id.llDelete)
        val llCard: LinearLayout = itemView.findViewById(R.id.llCard)
        val tvDefault: TextView = itemView.findViewById(R.id.tvDefault)
        val swipeRevealLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        return SavedCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_saved_card, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SavedCardViewHolder, position: Int) {
        val data = savedCards.get(position)

        // A PaymentMethod with type Stripe and this card's brand is built only so
        // paymentMethodLogo can pick the icon.
        val paymentMethod = PaymentMethod();
        paymentMethod.type ="Stripe"
        paymentMethod.card_brand = data.card_brand
        holder.ivMethod.setImageResource(paymentMethod.paymentMethodLogo())
        holder.tvTitle.text = "**** "+data.card_number

        // A null from myPreferences and a null default both lead to the non-default look in the
        // outer else.
        val defaultPaymentMethod = Application.myPreferences?.getDefaultPaymentMethod();
        if(defaultPaymentMethod !=null){
            // A row is the default only when the stored method's type equals stripe and its
            // stripe_token_id equals this card's, both ignoring case. For example, type Stripe
            // with a matching token shows the tick and the default label.
            if (defaultPaymentMethod?.type.equals("stripe",true) && defaultPaymentMethod?.stripe_token_id.equals(data.stripe_token_id,true)) {
                holder.ivSelect.setImageResource(R.drawable.ic_baseline_done_24_contrast_color)
                holder.tvDefault.visibility = View.VISIBLE
            } else {
                holder.tvDefault.visibility = View.GONE
                holder.ivSelect.setImageResource(R.drawable.dot_contrast_circle)
            }
        } else {
            holder.tvDefault.visibility = View.GONE
            holder.ivSelect.setImageResource(R.drawable.dot_contrast_circle)
        }


        // Both listeners receive the position captured at this bind along with the card.
        holder.llCard.setOnClickListener {
            recyclerViewItemClickListener?.onItemClick(position, data)
        }

        holder.llDelete.setOnClickListener {
            removeCardListener?.onItemClick(position,data)
            // The row is closed with animation after the delete callback, so a row that stays in
            // the list is not left swiped open.
            holder.swipeRevealLayout.close(true)
        }

    }

    override fun getItemCount(): Int {
        return savedCards.size
    }
}
