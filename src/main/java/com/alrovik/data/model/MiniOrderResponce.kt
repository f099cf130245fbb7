package com.alrovik.data.model

/** The customer's recent orders for the support chat. */
data class MiniOrderResponce(var miniOrders: List<ChatOrder> = emptyList())
