package com.alrovik.data.model

/** A delivery address of the customer's address book. */
data class Address(
    var id: Int = 0,
    var title: String? = null,
    var flat_no: String? = null,
    var address: String? = null,
    var zipcode: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var customer_id: String? = null,
    var resid: String? = null,
    var status: String? = null,
    var delivery_status: String? = null,
    var page: String? = null,
    var addressAction: String? = null,
    var addressBookId: String? = null
) {
    /** False when the restaurant marks the address out of its delivery area. */
    val deliverable: Boolean
        get() = !delivery_status.equals("out_of_delivery", true)
}
