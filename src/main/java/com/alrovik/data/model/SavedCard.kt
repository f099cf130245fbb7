package com.alrovik.data.model

/** A saved payment card of the customer. */
data class SavedCard(
    var id: Int = 0,
    var card_number: String? = null,
    var customer_name: String? = null,
    var exp_month: Int = 0,
    var exp_year: Int = 0,
    var card_brand: String? = null,
    var stripe_token_id: String? = null,
    var stripe_customer_id: String? = null,
    var service_type: String? = null
)
