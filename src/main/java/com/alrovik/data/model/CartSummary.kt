package com.alrovik.data.model

/**
 * Item count and total of a cart table, read by the DAOs' summary queries.
 */
data class CartSummary(val items: Int, val total: Float)
