package com.alrovik.data.model

/** An offer shown as a title and a subtitle. */
data class OfferSimplify(var title: String? = null, var subtitle: String? = null)
