package com.alrovik.data.model

/** An order in the customer's order history; an empty order_type means dine-in. */
data class OrderHistory(
    var id: Int = 0,
    var order_number: String? = null,
    var order_type: String? = null,
    var status: String? = null,
    var preparation: String? = null,
    var created: String? = null,
    var reviews: OrderReview? = null,
    var restaurant: BusinessRestaurant? = null,
    var cart_view: List<HistoryCart>? = null,
    var order_grand_total: Float = 0f
)
