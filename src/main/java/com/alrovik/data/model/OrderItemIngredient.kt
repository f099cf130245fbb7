/*
 * Records one ingredient change on an order item. isWith and isWithout keep no state of their own:
 * they read and write the with and without properties, so each pair of names changes the same
 * value.
 */
package com.alrovik.data.model

import java.io.Serializable

/**
 * An ingredient added ("with") or removed ("without") on a dine-in order item.
 */
data class OrderItemIngredient(
    var id: String? = null,
    var order_id: String? = null,
    var order_item_id: String? = null,
    var product_ingredient_id: String? = null,
    var ingredient_id: String? = null,
    var updater_id: Int = 0,
    var sent_to_kitchen: Boolean = false,
    var ingredient_name: String? = null,
    var category: String? = null,
    var price: Float = 0f,
    var total: Float = 0f,
    var quantity: Int = 0,
    var with: Boolean = false,
    var without: Boolean = false
) : Serializable {
    var isWith: Boolean
        get() = with
        @JvmName("setIsWith") set(value) {
            with = value
        }

    var isWithout: Boolean
        get() = without
        /**
         * This avoids the same clash with the without property's setWith-style setter, setWithout.
         */
        @JvmName("setIsWithout") set(value) {
            without = value
        }
}
