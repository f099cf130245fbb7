package com.alrovik.data.model

/** A size/price option of a menu item with its add-on groups. */
data class Variant(
    var id: Int = 0,
    var menu_id: Int = 0,
    var orginal_price: Float = 0f,
    var sub_name: String? = null,
    var main_addons: ArrayList<MainAddOn>? = null
)
