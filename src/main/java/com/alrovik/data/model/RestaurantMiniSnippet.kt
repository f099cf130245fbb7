package com.alrovik.data.model

/** Home feed row summarising the cart: item count and total. */
data class RestaurantMiniSnippet(var items: String? = null, var total: Float = 0f)
