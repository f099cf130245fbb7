package com.alrovik.data.model

/** Server answer to a payment-intent request. */
data class PaymentIntentResponce(var id: String? = null, var status: String? = null, var amount: Float = 0f)
