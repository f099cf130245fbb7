package com.alrovik.data.model

/** Site-wide settings of the ordering site. */
data class SiteSettings(
    var signup_verify: String? = null,
    var wallet_available: String? = null,
    var service_charge: String? = null
)
