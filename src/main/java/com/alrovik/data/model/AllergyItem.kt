package com.alrovik.data.model

/** One allergy tag chip: a label and its drawable (-1 for the More/Less toggle). */
data class AllergyItem(var title: String? = null, var icon: Int = 0)
