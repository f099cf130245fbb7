package com.alrovik.data.model

/** A chat message; admin is 1 when sent by the restaurant/support side. */
data class Message(
    var message: String? = null,
    var user_id: Int = 0,
    var admin: Int = 0,
    var created: String? = null,
    var id: Int = 0,
    var image_url: String? = null,
    var order_help: Boolean = false
) {
    /**
     * Passes message, user_id, admin and created to the primary constructor, so id and image_url
     * keep their defaults; order_help is set afterwards.
     */
    constructor(order_help: Boolean, message: String?, user_id: Int, admin: Int, created: String?) :
        this(message, user_id, admin, created) {
        this.order_help = order_help
    }
}
