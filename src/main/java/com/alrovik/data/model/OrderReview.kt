package com.alrovik.data.model

/** The review left on an order. */
data class OrderReview(var customer_id: Int = 0, var rating: Float = 0f)
