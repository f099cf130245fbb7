package com.alrovik.data.model

/** Chat feed row listing the customer's recent orders to pick one for order help. */
data class ChatMiniOrderSnippet(var text: String? = null, var orders: ArrayList<ChatOrder> = ArrayList())
