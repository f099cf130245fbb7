package com.alrovik.data.model

/** A voucher code with its description. */
data class RestaurantVoucher(var voucher_code: String? = null, var voucher_message: String? = null)
