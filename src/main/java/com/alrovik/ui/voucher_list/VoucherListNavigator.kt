package com.alrovik.ui.voucher_list

/** Click callback of the voucher list sheet. */
interface VoucherListNavigator {
    /**
     * Click callback with no arguments; the implementer decides what applying does.
     */
    fun applyPromoCode()
}
