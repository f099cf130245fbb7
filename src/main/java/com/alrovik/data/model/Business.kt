package com.alrovik.data.model

/** The business (EPOS account) a restaurant belongs to. */
data class Business(var id: String? = null, var connect_service: Boolean? = null)
