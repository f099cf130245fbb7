package com.alrovik.data.model

/** A dine-in table status definition. */
data class TablesStatuses(var id: Int = 0, var status: String? = null)
