package com.alrovik.data.model

/** A dine-in menu category; top-level ones have no parent_id. */
data class DineinCategories(
    var id: Int = 0,
    var title: String? = null,
    var parent_id: String? = null,
    var disabled: Boolean = false,
    var children: ArrayList<DineinCategories> = ArrayList()
)
