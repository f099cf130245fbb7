package com.alrovik.data.model

/** One entry of the customer's referral history: the friend who signed up and the bonus. */
data class ReferredList(
    var first_name: String? = null,
    var last_name: String? = null,
    var created: String? = null,
    var status: String? = null,
    var amount: String? = null
)
