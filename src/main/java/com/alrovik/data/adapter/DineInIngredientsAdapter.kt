/*
 * Shows a product's ingredients as rows with a name, a currency-prefixed price and a quantity, and
 * lets the user add to, reduce or remove each one. onBindViewHolder chooses which controls are
 * visible from the ingredient's quantity, isAlreadyRemoved, with and without fields, then wires
 * the plus, minus and remove clicks. Each click edits the ingredient object in the caller's list
 * in place, reports it through withoutItemClickListener when one is given, and rebinds every row,
 * so the visible state is recomputed from the model rather than patched on the view.
 */
package com.alrovik.data.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.R
import com.alrovik.data.model.ProductIngredients
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

import java.util.ArrayList

class DineInIngredientsAdapter(
    private val productIngredients: ArrayList<ProductIngredients>,
    private val withItemClickListener: RecyclerViewItemClickListener,
    private val withoutItemClickListener: RecyclerViewItemClickListener?,
) :
    RecyclerView.Adapter<DineInIngredientsAdapter.ViewHolder?>() {
    /**
     * A removed ingredient is stored as quantity 1 with isAlreadyRemoved set, so the first branch
     * shows only the removed label and the plus control; quantity 0 or less is the untouched
     * state, where plus and minus follow the with and without flags.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val ingredients = productIngredients[position]
        holder.tvIngredientName.text = ingredients.ingredient_name
        holder.tvIngredientPrice.text = Application.currencySymbol + ingredients.price
        holder.tvIngredientQty.text = ingredients.quantity.toString()
        // Every branch sets all five toggled views explicitly, because holders are recycled and
        // would otherwise keep the visibility of the row they showed before.
        if (ingredients.quantity > 0) {
            if (ingredients.isAlreadyRemoved) {
                holder.tvRemoved.visibility = View.VISIBLE
                holder.tvRemove.visibility = View.INVISIBLE
                holder.rlPlusModified.visibility = View.VISIBLE
                holder.rlMinusModify.visibility = View.INVISIBLE
                holder.tvIngredientQty.visibility = View.GONE
            } else {
                holder.tvRemoved.visibility = View.GONE
                if (ingredients.without) holder.tvRemove.visibility =
                    View.VISIBLE else holder.tvRemove.visibility = View.INVISIBLE
                if (ingredients.with) holder.rlPlusModified.visibility =
                    View.VISIBLE else holder.rlPlusModified.visibility = View.INVISIBLE
                holder.rlMinusModify.visibility = View.VISIBLE
                holder.tvIngredientQty.visibility = View.VISIBLE
            }
        } else {
            holder.tvRemoved.visibility = View.GONE
            holder.tvIngredientQty.visibility = View.VISIBLE
            if (ingredients.with) holder.rlPlusModified.visibility =
                View.VISIBLE else holder.rlPlusModified.visibility = View.INVISIBLE
            if (ingredients.without) {
                holder.rlMinusModify.visibility = View.VISIBLE
                holder.tvRemove.visibility = View.VISIBLE
            } else {
                holder.rlMinusModify.visibility = View.INVISIBLE
                holder.tvRemove.visibility = View.INVISIBLE
            }
        }
        // Plus on a removed ingredient undoes the removal back to quantity 0 instead of adding
        // one; otherwise it adds one, so 0 becomes 1 and 1 becomes 2. The captured position and
        // object stay current because notifyDataSetChanged rebinds every row.
        holder.rlPlusModified.setOnClickListener {
            if (ingredients.isAlreadyRemoved) {
                ingredients.quantity = 0
                ingredients.isAlreadyRemoved = false
            } else {
                ingredients.quantity += 1
            }
            withoutItemClickListener?.onItemClick(position, ingredients)
            notifyDataSetChanged()
        }
        // Minus counts down while the ingredient is not removed, 2 to 1 to 0; a further press at
        // 0, or any press while removed, sets quantity 1 with the removed flag, the same state the
        // remove text produces.
        holder.rlMinusModify.setOnClickListener {
            if (ingredients.quantity > 0 && !ingredients.isAlreadyRemoved) {
                ingredients.quantity -= 1
                ingredients.isAlreadyRemoved = false
            } else {
                ingredients.quantity = 1
                ingredients.isAlreadyRemoved = true
            }
            withoutItemClickListener?.onItemClick(position, ingredients)
            notifyDataSetChanged()
        }
        // Marks the ingredient removed using the quantity 1 encoding; the rebind it triggers lands
        // in the removed branch, which keeps tvRemove invisible as set here.
        holder.tvRemove.setOnClickListener {
            ingredients.quantity = 1
            holder.tvRemove.visibility = View.INVISIBLE
            ingredients.isAlreadyRemoved = true
            notifyDataSetChanged()
            withoutItemClickListener?.onItemClick(position, ingredients)
        }
    }

    override fun getItemCount(): Int {
        return productIngredients.size
    }

    /**
     * Looks up each child view once per holder so that binding does not search the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRemove: TextView = itemView.findViewById(R.id.tvRemove)
        var tvRemoved: TextView = itemView.findViewById(R.id.tvRemoved)
        var tvIngredientName: TextView = itemView.findViewById(R.id.tvIngredientName)
        var tvIngredientPrice: TextView = itemView.findViewById(R.id.tvIngredientPrice)
        var ivMinus: ImageView = itemView.findViewById(R.id.ivMinusModified)
        var ivPlus: ImageView = itemView.findViewById(R.id.ivPlusModified)
        var rlMinusModify: RelativeLayout = itemView.findViewById(R.id.rlMinusModified)
        var rlPlusModified: RelativeLayout = itemView.findViewById(R.id.rlPlusModified)
        var tvIngredientQty: TextView = itemView.findViewById(R.id.tvIngredientQty)

    }

    /**
     * Inflated without attaching to parent, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ingredients, parent, false)
        return ViewHolder(itemView)
    }
}
