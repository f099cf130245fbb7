package com.alrovik.data.model

/** The card a payment was made with. */
data class CardView(var card_brand: String? = null, var card_number: String? = null)
