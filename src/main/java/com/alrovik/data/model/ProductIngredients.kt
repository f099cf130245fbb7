package com.alrovik.data.model

/** An ingredient of a dine-in product that may be added ("with") or removed ("without"). */
data class ProductIngredients(
    var id: Int = 0,
    var ingredient_id: Int = 0,
    var ingredient_name: String? = null,
    var price: Float = 0f,
    var with: Boolean = false,
    var without: Boolean = false,
    var disabled: Boolean = false,
    var quantity: Int = 0,
    var isAlreadyRemoved: Boolean = false
)
