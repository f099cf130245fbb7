package com.alrovik.data.model

/** Menu feed row with an allergen caution text and its icon. */
data class AllergyCaution(var text: String? = null, var icon: Int = 0)
