package com.alrovik.data.model

/** A table reservation. */
data class Reservation(
    var id: String? = null,
    var customer_id: String? = null,
    var restaurant_id: String? = null,
    var booking_id: String? = null,
    var customer_name: String? = null,
    var guest_count: String? = null,
    var booking_email: String? = null,
    var booking_phone: String? = null,
    var booking_instruction: String? = null,
    var booking_date: String? = null,
    var booking_time: String? = null,
    var status: String? = null,
    var card_id: String? = null,
    var booking_amount: String? = null,
    var card_view: CardView? = null,
    var restaurant: BusinessRestaurant? = null
)
