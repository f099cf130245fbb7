package com.alrovik.data.model

/** Menu feed row holding the restaurant's allergy tags. */
data class Allergy(var allergies: ArrayList<AllergyItem> = ArrayList())
