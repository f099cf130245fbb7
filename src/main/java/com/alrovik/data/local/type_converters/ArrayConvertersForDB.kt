/*
 * Room calls these pairs to turn ArrayList<OrderItemAddon> and ArrayList<OrderItemIngredient>
 * fields into JSON text columns and back; each TypeToken gives Gson the element type.
 */
package com.alrovik.data.local.type_converters

import androidx.room.TypeConverter
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the addon and ingredient lists of an order item as JSON text columns.
 */
object ArrayConvertersForDB {
    private val gson = Gson()

    @TypeConverter
    fun someObjectListToString(list: ArrayList<OrderItemAddon>): String? = gson.toJson(list)

    @TypeConverter
    fun stringToSomeObjectList(value: String?): ArrayList<OrderItemAddon> =
        value?.let { gson.fromJson<ArrayList<OrderItemAddon>>(it, object : TypeToken<ArrayList<OrderItemAddon>>() {}.type) }
            ?: ArrayList()

    @TypeConverter
    fun ingredientListToString(list: ArrayList<OrderItemIngredient>): String? = gson.toJson(list)

    @TypeConverter
    fun stringToIngredientList(value: String?): ArrayList<OrderItemIngredient> =
        value?.let { gson.fromJson<ArrayList<OrderItemIngredient>>(it, object : TypeToken<ArrayList<OrderItemIngredient>>() {}.type) }
            ?: ArrayList()
}
