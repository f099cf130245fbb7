package com.alrovik.data.model

import java.io.Serializable

/**
 * An addon chosen for a dine-in order item; price is per unit, total is price times quantity.
 */
data class OrderItemAddon(
    var id: String? = null,
    var order_id: String? = null,
    var order_item_id: String? = null,
    var addon_id: Int = 0,
    var updater_id: Int = 0,
    var sent_to_kitchen: Boolean = false,
    var addon_name: String? = null,
    var category: String? = null,
    var parent_addon_id: String? = null,
    var quantity: Int = 0,
    var price: Float = 0f,
    var total: Float = 0f
) : Serializable
