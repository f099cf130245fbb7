package com.alrovik.data.model

/** A surcharge line of an order. */
data class Surcharges(var surcharge_name: String? = null, var surcharge_amount: Float = 0f)
