package com.alrovik.data.model

/** A page of the customer's order history. */
data class OrderHistoryResponce(var orderhistory: ArrayList<OrderHistory> = ArrayList())
