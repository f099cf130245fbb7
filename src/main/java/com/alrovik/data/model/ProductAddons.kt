package com.alrovik.data.model

/** An add-on group offered for a dine-in product, with its quantity limits and current selection. */
data class ProductAddons(
    var addon: Addon? = null,
    var category: String? = null,
    var min_quantity: Float = 0f,
    var max_quantity: Int = 0,
    var selectedQuantity: Int = 0,
    var selectedOrderItemAddon: ArrayList<OrderItemAddon>? = ArrayList()
)
