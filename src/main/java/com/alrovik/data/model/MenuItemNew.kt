package com.alrovik.data.model

/** A menu category with its items, as the API sends it. */
data class MenuItemNew(var id: Int = 0, var category_name: String? = null, var menu: List<Menu>? = null)
