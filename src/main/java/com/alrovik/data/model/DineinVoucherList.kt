package com.alrovik.data.model

/** A dine-in voucher of the customer. */
data class DineinVoucherList(var voucher_code: String? = null)
