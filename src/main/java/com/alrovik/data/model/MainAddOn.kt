package com.alrovik.data.model

/** An add-on group of a variant with its selection limits; equal when the ids are. */
class MainAddOn {
    var id: Int = 0
    var mainaddons_name: String? = null
    var mainaddons_count: Int = 0
    var mainaddons_mini_count: Int = 0
    var sub_addons: ArrayList<SubAddOn>? = null
    var selected: Boolean = false
    var selectedSubAddons: Int = 0
    var selectedSubAddonsPrice: Float = 0f

    /**
     * Only id counts, so a group matches itself whatever its selection state or sub_addons.
     */
    override fun equals(other: Any?): Boolean = other is MainAddOn && other.id == id

    override fun hashCode(): Int = id
}
