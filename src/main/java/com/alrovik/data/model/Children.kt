package com.alrovik.data.model

/** A dine-in sub-category chip. */
data class Children(var id: Int = 0, var name: String? = null)
