package com.alrovik.data.model

/** A dine-in add-on: a group (with children) or one selectable sub-addon of a group. */
data class Addon(
    var id: Int = 0,
    var name: String? = null,
    var price: Float = 0f,
    var selected_price: Float = 0f,
    var selected: Boolean = false,
    var children: List<Addon>? = null
)
