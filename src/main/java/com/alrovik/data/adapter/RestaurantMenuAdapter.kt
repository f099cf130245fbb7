/*
 * Turns one mixed list into a single menu screen, choosing a layout for each entry by its class
 * and binding each kind with its own helper. Delivery items take their price from the first
 * variant, less any product percentage, and can show an image. Dine-in items show their plain
 * price. Each item's cart count is read from the matching local cart table off the main thread and
 * posted back to the row.
 */
package com.alrovik.data.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Allergy
import com.alrovik.data.model.AllergyCaution
import com.alrovik.data.model.Category
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.Header
import com.alrovik.data.model.Menu
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.bumptech.glide.Glide

/**
 * The restaurant menu as one list: the allergy tags row, the allergen caution, category headers
 * and the items (delivery Menu or dine-in DineInMenu) with their price and how many are in the
 * cart. Item and header taps, and the allergy More/Less toggle ("more"/"less"), go to the listener.
 */
class RestaurantMenuAdapter(
    private val activity: Activity,
    private val filtered: ArrayList<Any>,
    private var showMenuImage: Boolean,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * notifyDataSetChanged rebinds all rows, so images appear or vanish at once.
     */
    fun setShowMenuImage(showMenuImage: Boolean) {
        this.showMenuImage = showMenuImage
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids serve as view types. An unknown entry class gives 0, which gets an empty
        // placeholder.
        return when (filtered[position]) {
            is Allergy -> R.layout.restaurant_allergy_recyclerview
            is AllergyCaution -> R.layout.allergy_caution_item
            is Category -> R.layout.restaurant_menu_header_category
            is Header -> R.layout.restaurant_menu_header_main
            is Menu, is DineInMenu -> R.layout.restaurant_menu_item
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Checked before inflating, because 0 is not a layout.
        if (viewType == 0) return EmptyViewHolder(View(parent.context))
        val view = LayoutInflater.from(activity).inflate(viewType, parent, false)
        // The Category and Header layouts both fall to the else branch, since both only need a
        // title.
        return when (viewType) {
            R.layout.restaurant_allergy_recyclerview -> AllergyViewHolder(view)
            R.layout.allergy_caution_item -> CautionViewHolder(view)
            R.layout.restaurant_menu_item -> MenuViewHolder(view)
            else -> TitleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder built for the same class in onCreateViewHolder, and unknown
        // entries bind nothing. Of the title rows, only Header rows are tappable, while Category
        // rows stay inert.
        when (val data = filtered[position]) {
            is Allergy -> bindAllergies(holder as AllergyViewHolder, position, data)
            is AllergyCaution -> {
                holder as CautionViewHolder
                holder.tvText.text = data.text
                holder.ivInfo.setImageResource(data.icon)
            }
            is Category -> (holder as TitleViewHolder).tvTitle.text = data.category_name
            is Header -> {
                holder as TitleViewHolder
                holder.tvTitle.text = data.title
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, data) }
            }
            is Menu -> bindMenu(holder as MenuViewHolder, position, data)
            is DineInMenu -> bindDineInMenu(holder as MenuViewHolder, position, data)
        }
    }

    private fun bindAllergies(holder: AllergyViewHolder, position: Int, allergy: Allergy) {
        // A fresh inner adapter is set on every bind. Its two callbacks pass the outer row
        // position with "more" or "less" and ignore the inner position and data.
        holder.rvAllergies.adapter = AllergiesAdapter(allergy.allergies,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(p: Int, data: Any?) {
                    itemClickListener?.onItemClick(position, "more")
                }
            },
            object : RecyclerViewItemClickListener {
                override fun onItemClick(p: Int, data: Any?) {
                    itemClickListener?.onItemClick(position, "less")
                }
            })
    }

    private fun bindMenu(holder: MenuViewHolder, position: Int, menu: Menu) {
        holder.tvName.text = menu.menu_name
        showDescription(holder, menu.menu_description)
        // Only the first variant sets the price. An item with no variants shows an empty price and
        // no struck-through price.
        val variant = menu.variants?.firstOrNull()
        if (variant == null) {
            holder.tvMenuPrice.text = ""
            holder.tvStrikedPrice.visibility = View.GONE
        } else if (menu.productPercentage > 0) {
            // For example, with orginal_price 10.0 and productPercentage 20, the row shows 10.0 -
            // 10.0 * 20 / 100 = 8.0, with 10.0 struck through beside it.
            val price = variant.orginal_price - variant.orginal_price * menu.productPercentage / 100
            holder.tvMenuPrice.text = price(price)
            holder.tvStrikedPrice.text = price(variant.orginal_price)
            holder.tvStrikedPrice.visibility = View.VISIBLE
        } else {
            holder.tvMenuPrice.text = price(variant.orginal_price)
            holder.tvStrikedPrice.visibility = View.GONE
        }
        // The image shows only when images are switched on and menu_image has a value. The load
        // itself uses image_url, and the placeholder also stands in when loading fails.
        if (showMenuImage && !Validators.isNullOrEmpty(menu.menu_image)) {
            holder.ivMenuItem.visibility = View.VISIBLE
            Glide.with(holder.itemView)
                .load(menu.image_url)
                .placeholder(R.drawable.menu_item_placeholder)
                .error(R.drawable.menu_item_placeholder)
                .into(holder.ivMenuItem)
        } else {
            holder.ivMenuItem.visibility = View.GONE
        }
        showCartCount(holder, menu.id) { Application.appDatabase?.cartDao()?.getMenuItemCartCounts(it) ?: 0 }
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, menu) }
    }

    private fun bindDineInMenu(holder: MenuViewHolder, position: Int, menu: DineInMenu) {
        holder.tvName.text = menu.name
        // Passing null hides the subtitle, because dine-in items supply no description here.
        showDescription(holder, null)
        holder.tvMenuPrice.text = price(menu.price)
        holder.tvStrikedPrice.visibility = View.GONE
        // Dine-in rows never show an image or a struck-through price, so both are hidden on
        // holders recycled from delivery rows.
        holder.ivMenuItem.visibility = View.GONE
        showCartCount(holder, menu.id) { Application.appDatabase?.dineinCartItemDao()?.getMenuItemCartCounts(it) ?: 0 }
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, menu) }
    }

    private fun showDescription(holder: MenuViewHolder, description: String?) {
        holder.tvSubtitle.text = description
        holder.tvSubtitle.visibility = if (Validators.isNullOrEmpty(description)) View.GONE else View.VISIBLE
    }

    /** Room refuses the main thread, so the count is read on a worker and shown if the row still shows that item. */
    private fun showCartCount(holder: MenuViewHolder, menuId: Int, count: (Int) -> Int) {
        // The tag records which item this holder now shows. If the holder is rebound before the
        // worker finishes, the tag changes and the late result is dropped below.
        holder.tvMenuItemCartCount.tag = menuId
        // Hidden until the count arrives, so a recycled row does not show the previous item's
        // number.
        holder.tvMenuItemCartCount.visibility = View.GONE
        Thread {
            // An exception while reading the count ends as 0, as does a missing database through
            // the lambdas' fallback, and 0 keeps the badge hidden.
            val items = try {
                count(menuId)
            } catch (e: Exception) {
                0
            }
            // post runs the update on the main thread, where views may be changed.
            holder.itemView.post {
                if (holder.tvMenuItemCartCount.tag == menuId && items > 0) {
                    holder.tvMenuItemCartCount.text = items.toString()
                    holder.tvMenuItemCartCount.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    /**
     * A null currency symbol becomes an empty prefix.
     */
    private fun price(value: Float) = (Application.currencySymbol ?: "") + Application.format(value)

    override fun getItemCount(): Int = filtered.size

    protected class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    protected class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    protected class CautionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivInfo: ImageView = itemView.findViewById(R.id.ivInfo)
        val tvText: TextView = itemView.findViewById(R.id.tvText)
    }

    protected class AllergyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvAllergies: RecyclerView = itemView.findViewById(R.id.rvAllergies)

        init {
            // Allergy tags sit in a four-column grid, and nested scrolling is off so the outer
            // list does the scrolling.
            rvAllergies.layoutManager = GridLayoutManager(itemView.context, 4)
            rvAllergies.isNestedScrollingEnabled = false
        }
    }

    protected class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivMenuItem: ImageView = itemView.findViewById(R.id.ivMenuItem)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        val tvMenuPrice: TextView = itemView.findViewById(R.id.tvMenuPrice)
        val tvStrikedPrice: TextView = itemView.findViewById(R.id.tvStrikedPrice)
        val tvMenuItemCartCount: TextView = itemView.findViewById(R.id.tvMenuItemCartCount)

        init {
            // OR-ing the flag keeps the text view's other paint flags. It is set once per holder
            // and stays through every rebind.
            tvStrikedPrice.paintFlags = tvStrikedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
