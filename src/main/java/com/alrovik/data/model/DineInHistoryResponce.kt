package com.alrovik.data.model

/** The customer's dine-in order history. */
data class DineInHistoryResponce(var order_history: DineInOrderHistory? = null)

/** The list part of [DineInHistoryResponce]. */
data class DineInOrderHistory(var dineInHistory: List<CreatedOrder> = emptyList())
