package com.alrovik.data.model

/** One wallet transaction. */
data class WalletHistory(
    var created: String? = null,
    var purpose: String? = null,
    var transaction_details: String? = null,
    var transaction_type: String? = null,
    var amount: Float = 0f,
    var balance: String? = null
)
