package com.alrovik.data.model

/**
 * A voucher code with its description; once applied, also its type ("percentage" or "flat"),
 * value and minimum order.
 */
data class RestaurantVoucher(
    var voucher_code: String? = null,
    var voucher_message: String? = null,
    var voucher_type: String? = null,
    var voucher_value: Float = 0f,
    var min_order: Float = 0f
)
