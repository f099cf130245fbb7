package com.alrovik.data.model

/** A dine-in order as held by the EPOS. */
data class CreatedOrder(
    var id: Int = 0,
    var order_items: ArrayList<OrderItem> = ArrayList(),
    var order_payments: List<PaymentMethod> = emptyList(),
    var total: Float = 0f,
    var sub_total: Float = 0f,
    var discount: Float = 0f,
    var service_charge: Float = 0f,
    var gratuity: Float = 0f,
    var no_guest: Int = 0,
    var table_id: String? = null,
    var table_number: String? = null,
    var delivery_date: String? = null,
    var customer_id: String? = null,
    var comment: String? = null,
    var created_at: String? = null,
    var order_type: String? = null,
    var order_status: String? = null,
    var order_status_id: Int = 0,
    var status: String? = null,
    var addon_total: Float = 0f,
    var subAddonName: String? = null,
    var customer: CustomerParams? = null
)
