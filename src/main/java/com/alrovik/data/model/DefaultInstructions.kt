package com.alrovik.data.model

/** A predefined checkout instruction the customer can tick. */
data class DefaultInstructions(var message: String? = null, var isSelected: Boolean = false)
