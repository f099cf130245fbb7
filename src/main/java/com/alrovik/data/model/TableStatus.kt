package com.alrovik.data.model

/** Current status of a dine-in table. */
data class TableStatus(var status: String? = null)
