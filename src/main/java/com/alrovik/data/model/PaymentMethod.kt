package com.alrovik.data.model

/**
 * A payment method: as configured by the restaurant (payment_method_name and its status flags),
 * as chosen by the customer (type, title, card details, logo), or as paid on an order.
 */
data class PaymentMethod(
    var payment_method_name: String? = null,
    var android_status: String? = null,
    var dinein_android_status: String? = null,
    var type: String? = null,
    var title: String? = null,
    var card_number: String? = null,
    var card_id: Int = 0,
    var stripe_customer_id: String? = null,
    var stripe_token_id: String? = null,
    var card_brand: String? = null,
    var exp_month: Int = 0,
    var exp_year: Int = 0,
    var method_logo: Int = 0,
    var balance: Float = 0f
)
