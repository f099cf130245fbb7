package com.alrovik.data.model

/** A line of a past order. */
data class HistoryCart(
    var menu_id: Int = 0,
    var restaurant_id: Int = 0,
    var menu_name: String? = null,
    var menu_price: Float = 0f,
    var quantity: Int = 0,
    var subaddons_name: String? = null,
    var total_price: Float = 0f,
    var restaurant_menu: Menu? = null,
    var id: Int = 0
)
