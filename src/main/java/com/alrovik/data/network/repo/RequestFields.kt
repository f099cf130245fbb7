/*
 * Builds the key-value request bodies that several repositories share. Each function places its
 * parameters under fixed snake_case keys and returns a read-only Map, with no validation and no
 * state.
 */
package com.alrovik.data.network.repo

/** JSON bodies sent by more than one repository. */

internal fun voucherFields(voucherCode: String, restaurantId: String, orderType: String, deliveryDate: String?) =
    mapOf(
        "voucher_code" to voucherCode, "restaurant_id" to restaurantId,
        "order_type" to orderType, "delivery_date" to deliveryDate
    )

/**
 * order_id defaults to null, so a caller that omits it still gets a map holding the order_id key
 * with a null value.
 */
internal fun paymentIntentFields(
    restaurant_id: String, customer_id: String, stripe_token_id: String,
    stripe_customer_id: String, service_type: String, amount: String, order_id: String? = null
) = mapOf(
    "restaurant_id" to restaurant_id, "customer_id" to customer_id, "stripe_token_id" to stripe_token_id,
    "stripe_customer_id" to stripe_customer_id, "service_type" to service_type, "amount" to amount,
    "order_id" to order_id
)

/**
 * The parameter ratings is stored under the key rating. It is the only Int among these maps, so
 * this map's value type widens to Any.
 */
internal fun ratingFields(
    order_id: String, restaurant_id: String, customer_id: String, order_type: String,
    ratings: Int, message: String, responce: String
) = mapOf(
    "order_id" to order_id, "restaurant_id" to restaurant_id, "customer_id" to customer_id,
    "order_type" to order_type, "rating" to ratings, "message" to message, "responce" to responce
)

/**
 * phone_verify may be null, which makes this map's value type String? rather than String.
 */
internal fun profileFields(
    first_name: String, last_name: String, username: String, phone_number: String, phone_verify: String?
) = mapOf(
    "first_name" to first_name, "last_name" to last_name, "username" to username,
    "phone_number" to phone_number, "phone_verify" to phone_verify
)
