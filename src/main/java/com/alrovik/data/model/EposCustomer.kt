package com.alrovik.data.model

/** The customer's record in the restaurant's EPOS. */
data class EposCustomer(var id: String? = null, var distance: String? = null)
