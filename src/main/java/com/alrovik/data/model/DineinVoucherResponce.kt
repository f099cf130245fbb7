package com.alrovik.data.model

/** The customer's dine-in vouchers. */
data class DineinVoucherResponce(var voucherList: List<DineinVoucherList> = emptyList())
