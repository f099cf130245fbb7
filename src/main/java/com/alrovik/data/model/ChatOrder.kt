package com.alrovik.data.model

/** A recent order offered in the support chat. */
data class ChatOrder(
    var id: String? = null,
    var order_number: String? = null,
    var status: String? = null,
    var delivery_date: String? = null,
    var restaurant: BusinessRestaurant? = null
)
