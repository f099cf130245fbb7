package com.alrovik.data.model

/** A dine-in table. */
data class Tables(
    var id: String? = null,
    var number: String? = null,
    var floor_name: String? = null,
    var status: String? = null,
    var table_status: TableStatus? = null
)
