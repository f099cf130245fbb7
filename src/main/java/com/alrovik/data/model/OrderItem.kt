package com.alrovik.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A product line of a dine-in order, stored in the OrderItem table and sent to the server as JSON.
 */
@Entity
data class OrderItem(
    @PrimaryKey(autoGenerate = true) var _id: Int = 0,
    var _order_id: Int = 0,
    var _order_split_id: Int = 0,
    var id: String? = null,
    var product_id: String? = null,
    var product_name: String? = null,
    var product_short_name: String? = null,
    var product_description: String? = null,
    var order_id: String? = null,
    var updater_id: String? = null,
    var order_split_id: String? = null,
    var preparation_location_id: String? = null,
    var special_instruction: String? = null,
    var category_name: String? = null,
    var price: Float = 0f,
    var sub_total: Float = 0f,
    var addons_price: Float = 0f,
    var ingredients_price: Float = 0f,
    var instruction_price: Float = 0f,
    var total: Float = 0f,
    var web_price: Float = 0f,
    var delivery_price: Float = 0f,
    var takeaway_price: Float = 0f,
    var waiting_price: Float = 0f,
    var quantity: Int = 0,
    var sent_to_kitchen: Boolean = false,
    var misc: Boolean = false,
    var banquet: Boolean = false,
    var menu_id: Int = 0,
    var order_item_addons: ArrayList<OrderItemAddon> = ArrayList(),
    var order_item_ingredients: ArrayList<OrderItemIngredient> = ArrayList()
) : Serializable {
    @Ignore
    var addon_name: String? = null
}
