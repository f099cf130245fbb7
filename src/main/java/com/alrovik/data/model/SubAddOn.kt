package com.alrovik.data.model

/** One choice inside an add-on group. */
data class SubAddOn(
    var mainaddons_id: Int = 0,
    var subaddons_name: String? = null,
    var subaddons_price: Float = 0f,
    var selected: Boolean = false,
    var selectedForView: Boolean = false,
    var allSelected: Boolean = false
)
