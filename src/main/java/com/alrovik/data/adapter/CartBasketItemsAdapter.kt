/*
 * Shows cart lines and suggested menu items together in one RecyclerView, picking a layout for
 * each element from its runtime type. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly and maps to a holder, and onBindViewHolder branches on the
 * same id to fill that holder. Delivery CartItem and DineInCartItem lines share one holder and
 * report plus and minus taps to the two listeners. Menu elements get a possibly discounted price
 * and a plus tap. Any other element gets the header layout and no binding.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.Menu
import com.alrovik.data.model.Variant
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.toNonNullString
import java.util.ArrayList

/**
 * The list is kept by reference, so the caller owns it and must notify the adapter after changing
 * it. It may mix CartItem, DineInCartItem, Menu and header elements in any order.
 */
class CartBasketItemsAdapter(
        private val cartItems: ArrayList<Any>,
        private val plusListener: RecyclerViewItemClickListener?,
        private val minusListener: RecyclerViewItemClickListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Stays false unless the secondary constructor sets it. In the shown code it only decides the
     * flag written onto each bound Menu.
     */
    private var isDinein = false

    constructor(
            activity: Activity,
            cartItems: ArrayList<Any>,
            isDinein: Boolean,
            plusListener: RecyclerViewItemClickListener?,
            minusListener: RecyclerViewItemClickListener
    ) : this(cartItems, plusListener, minusListener) {
        this.isDinein = isDinein
    }

    /**
     * The returned value is a layout resource id, not a small index, so onCreateViewHolder can
     * inflate it as is. An element of any type not listed gets the header layout. So does a
     * position that makes the list lookup throw.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when {
                cartItems[position] is CartItem -> R.layout.cart_basket_item

                cartItems[position] is DineInCartItem -> R.layout.dinein_cart_basket_item

                cartItems[position] is Menu -> R.layout.cart_suggestion_item
                else -> R.layout.cart_suggestion_header
            }

        } catch (e: Exception) {
            e.printStackTrace()
            R.layout.cart_suggestion_header
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself. Both basket
     * layouts share one holder class, so both must contain the ids that holder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as View
        return when (viewType) {
            R.layout.cart_basket_item -> CartBasketItemViewHolder(view)
            R.layout.dinein_cart_basket_item -> CartBasketItemViewHolder(view)
            R.layout.cart_suggestion_item -> CartSuggestionItemViewHolder(view)

            else -> CartSuggestionHeaderViewHolder(view)
        }
    }

    /**
     * Ids come from each element's own id field, so a CartItem and a Menu with equal ids get the
     * same value. Headers, and any position that throws, get the current time, which differs on
     * every call. RecyclerView reads these ids only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return try {
            if (cartItems[position] is CartItem)
                (cartItems[position] as CartItem).getCartItemId().toLong()
            else if (cartItems[position] is DineInCartItem)
                (cartItems[position] as DineInCartItem).dineInCartItemId.toLong()
            else if (cartItems[position] is Menu)
                (cartItems[position] as Menu).id.toLong()
            else System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Log.e("getItem error", Unit.toString())
            System.currentTimeMillis()
        }
    }

    /**
     * Each branch asks getItemViewType again, and at most one branch matches a position. Any
     * exception is printed and swallowed, so the row keeps whatever was set before the failure.
     */
    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        try {
            if (getItemViewType(position) == R.layout.cart_basket_item) {

                val holder: CartBasketItemViewHolder = viewHolder as CartBasketItemViewHolder
                val cartItem: CartItem = cartItems[position] as CartItem
                holder.tvName.text = cartItem.menu_name
                val yourAddons: String
                // Size and add-ons are joined by a comma when both exist, for example size "Large"
                // and add-on "Cheese" give "Large,Cheese". With only a size, the line is just
                // "Large".
                yourAddons = if (!Validators.isNullOrEmpty(cartItem.getAddon_name())) {
                    val builder = StringBuilder()
                    if (!Validators.isNullOrEmpty(cartItem.getMenu_size())) {
                        builder.append(cartItem.getMenu_size())
                        builder.append(",")
                    }
                    builder.append(cartItem.getAddon_name()).toString()
                } else if (!Validators.isNullOrEmpty(cartItem.getMenu_size())) {
                    cartItem.getMenu_size().toNonNullString()
                } else {
                    cartItem.getAddon_name().toNonNullString()
                }
                // Visibility is set on every bind because holders are recycled between lines with
                // and without add-ons.
                if (!Validators.isNullOrEmpty(yourAddons)) {
                    holder.tvSubAddon.visibility = View.VISIBLE

                } else {
                    holder.tvSubAddon.visibility = View.GONE

                }
                holder.tvSubAddon.text = yourAddons
                val price: String? = Application.getCurrencySymbol()
                // Only a total of exactly 0f shows the literal "Free". Any other total, including
                // a tiny fraction, is shown as currency symbol plus the formatted total.
                if (cartItem.getTotal() == 0f) {
                    holder.tvPrice.text = "Free"
                } else {
                    holder.tvPrice.text = price + Application.format(cartItem.getTotal())
                }
                holder.tvCount.text = cartItem.getQuantity().toString()
                // A line whose add-on name is "offer", in any letter case, cannot be changed here,
                // so both buttons are hidden. The count gets side margins of 16 raw pixels, not
                // dp, in their place.
                if ("offer".equals(cartItem.getAddon_name(), ignoreCase = true)) {
                    holder.ivPlus.visibility = View.GONE
                    holder.ivMinus.visibility = View.GONE
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(16, 0, 16, 0)
                    holder.tvCount.layoutParams = layoutParams
                } else {
                    holder.ivPlus.visibility = View.VISIBLE
                    holder.ivMinus.visibility = View.VISIBLE
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, 0, 0, 0)
                    holder.tvCount.layoutParams = layoutParams
                }
                // The lambdas capture the position and item from this bind. A tap made after the
                // list shifts but before a rebind reports the old position.
                holder.ivPlus.setOnClickListener { plusListener!!.onItemClick(position, cartItem) }
                holder.ivMinus.setOnClickListener { minusListener.onItemClick(position, cartItem) }
            }
            // Unlike the delivery branch, the sub-line shows only the add-on name, with no size.
            if (getItemViewType(position) == R.layout.dinein_cart_basket_item) {
                val holder: CartBasketItemViewHolder = viewHolder as CartBasketItemViewHolder
                val cartItem: DineInCartItem = cartItems[position] as DineInCartItem
                holder.tvName.text = cartItem.menu_name
                if (!Validators.isNullOrEmpty(cartItem.getAddon_name())) {
                    holder.tvSubAddon.visibility = View.VISIBLE

                } else {
                    holder.tvSubAddon.visibility = View.GONE

                }
                holder.tvSubAddon.text = cartItem.getAddon_name()
                if (cartItem.getTotal() == 0f) {
                    holder.tvPrice.text = "Free"
                } else {
                    holder.tvPrice.text = Application.getCurrencySymbol() + Application.format(cartItem.getTotal())
                }
                holder.tvCount.text = cartItem.getQuantity().toString()
                // As for a delivery line, the buttons and margins are set for every line, so a recycled
                // holder never keeps those of an offer line.
                if ("offer".equals(cartItem.getAddon_name(), ignoreCase = true)) {
                    holder.ivPlus.visibility = View.GONE
                    holder.ivMinus.visibility = View.GONE
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(16, 0, 16, 0)
                    holder.tvCount.layoutParams = layoutParams
                } else {
                    holder.ivPlus.visibility = View.VISIBLE
                    holder.ivMinus.visibility = View.VISIBLE
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, 0, 0, 0)
                    holder.tvCount.layoutParams = layoutParams
                }
                holder.ivPlus.setOnClickListener { plusListener!!.onItemClick(position, cartItem) }
                holder.ivMinus.setOnClickListener { minusListener.onItemClick(position, cartItem) }
            }
            // A suggestion is priced from its first variant only. With a positive percentage, an
            // orginal_price of 200 and a percentage of 10 give 200 - 200 * 10 / 100 = 180 as the
            // price. The struck-through line then shows 200.
            if (getItemViewType(position) == R.layout.cart_suggestion_item) {
                val holder: CartSuggestionItemViewHolder = viewHolder as CartSuggestionItemViewHolder
                val menuItem: Menu = cartItems[position] as Menu
                holder.tvName.text = menuItem.menu_name
                val price: String? = Application.getCurrencySymbol()
                // Both branches compute the same texts and visibilities. The mode only changes
                // what setDinein records below.
                if (isDinein) {
                    if (menuItem.getVariants() != null && menuItem.getVariants()!!.size > 0) {
                        val variant: Variant = menuItem.getVariants()!!.get(0)
                        if (menuItem.getProductPercentage() > 0) {
                            val newPrice = variant.orginal_price
                            val discount: Float = menuItem.getProductPercentage().toFloat()
                            val cost: Float = newPrice - newPrice * discount / 100
                            holder.tvPrice.text = price + Application.format(cost)
                            holder.tvStrikedPrice.text = price + Application.format(variant.orginal_price)
                            holder.tvStrikedPrice.visibility = View.VISIBLE
                        } else {
                            holder.tvPrice.text = price + Application.format(variant.orginal_price)
                            holder.tvStrikedPrice.visibility = View.GONE
                        }
                    } else {
                        // With no variants there is no price to show, so the text is cleared and
                        // the struck-through line hidden. A recycled holder would otherwise keep
                        // the last row's price.
                        holder.tvPrice.text = ""
                        holder.tvStrikedPrice.visibility = View.GONE
                    }
                } else {
                    if (menuItem.getVariants() != null && menuItem.getVariants()!!.size > 0) {
                        val variant = menuItem.getVariants()!!.get(0)
                        if (menuItem.getProductPercentage() > 0) {
                            val newPrice = variant.orginal_price
                            val percentage = menuItem.getProductPercentage().toFloat()
                            val cost = newPrice - newPrice * percentage / 100
                            holder.tvPrice.text = price + Application.format(cost)
                            holder.tvStrikedPrice.text = price + Application.format(variant.orginal_price)
                            holder.tvStrikedPrice.visibility = View.VISIBLE
                        } else {
                            holder.tvStrikedPrice.visibility = View.GONE
                            holder.tvPrice.text = price + Application.format(variant.orginal_price)
                        }
                    } else {
                        holder.tvPrice.text = ""
                        holder.tvStrikedPrice.visibility = View.GONE
                    }
                }
                // This writes onto the Menu object inside the shared list on every bind. The
                // element later handed to plusListener therefore carries the current mode.
                menuItem.setDinein(isDinein)
                holder.ivPlus.setOnClickListener {
                    if (plusListener != null) {
                        // Reads the list at tap time, not bind time, unlike the basket rows, which
                        // pass the item captured at bind.
                        plusListener.onItemClick(position, cartItems[position])
                    }
                }
            }
            getItemViewType(position) ==  R.layout.cart_suggestion_header
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Headers count as rows too, so the count is the full mixed list size.
     */
    override fun getItemCount(): Int {
        return cartItems.size
    }

    /**
     * Header rows hold no views and are never bound.
     */
    protected class CartSuggestionHeaderViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
    protected class CartSuggestionItemViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        val tvName: TextView = itemView.findViewById<TextView>(R.id.tvName)
        val ivPlus: ImageView = itemView.findViewById<ImageView>(R.id.ivPlus)
        val tvPrice: TextView = itemView.findViewById<TextView>(R.id.tvPrice)
        val tvStrikedPrice: TextView = itemView.findViewById<TextView>(R.id.tvStrikedPrice)

        init {
            // Assigning the flag replaces all the view's paint flags with strike-through alone.
            // This is done once per holder, so every reuse of the row keeps it.
            tvStrikedPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        }

    }
    /**
     * The fields use non-null types, so a layout lacking any of these ids fails when the holder is
     * created, not when it is bound.
     */
    protected class CartBasketItemViewHolder (itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvSubAddon: TextView = itemView.findViewById(R.id.tvSubAddon)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvCount: TextView = itemView.findViewById(R.id.tvQuantity)
        val ivPlus: ImageView =itemView.findViewById(R.id.ivPlus)
        val ivMinus: ImageView =itemView.findViewById(R.id.ivMinus)
    }
}
