package com.alrovik.data.model

/** A dine-in site setting as a key/value pair (e.g. "banquet_day"). */
data class DineinSiteSettings(var key: String? = null, var value: String? = null)
