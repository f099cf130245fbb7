package com.alrovik.data.model

/** A menu category row/chip; equal when the category ids are. */
class Category(var category_name: String? = null, var category_id: Int = 0) {
    var menuNew: List<Menu>? = null
    var children: ArrayList<DineinCategories> = ArrayList()

    /**
     * Only category_id counts: the same id means equal, whatever the name or children.
     */
    override fun equals(other: Any?): Boolean = other is Category && other.category_id == category_id

    override fun hashCode(): Int = category_id
}
