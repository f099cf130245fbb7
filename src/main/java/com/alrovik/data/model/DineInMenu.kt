package com.alrovik.data.model

/** A dine-in (EPOS) product. */
data class DineInMenu(
    var id: Int = 0,
    var name: String? = null,
    var short_name: String? = null,
    var price: Float = 0f,
    var is_dinein: Boolean = false,
    var is_banquet: Boolean = false,
    var disabled: Boolean = false,
    var category_id: Int = 0,
    var category_name: String? = null,
    var special_instruction: String? = null,
    var instruction_price: Float = 0f
)
