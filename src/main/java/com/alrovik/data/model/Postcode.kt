package com.alrovik.data.model

/** Result of a postcode lookup. */
data class Postcode(
    var post_code: String? = null,
    var street: String? = null,
    var post_town: String? = null,
    var dependent_locality: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
