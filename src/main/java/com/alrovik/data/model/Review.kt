package com.alrovik.data.model

/** A customer review of the restaurant. */
data class Review(
    var message: String? = null,
    var responce: String? = null,
    var first_name: String? = null,
    var rating: Float = 0f,
    var created: String? = null
)
