package com.alrovik.data.model

/** The signed-in customer's profile. */
data class UserDetails(
    var id: Int = 0,
    var first_name: String? = null,
    var last_name: String? = null,
    var username: String? = null,
    var phone_number: String? = null,
    var phone_verify: String? = null,
    var first_user: String? = null,
    var deleted_status: String? = null,
    var referral_code: String? = null,
    var total_earn_point: Int = 0,
    var email_verify: String? = null,
    var image_url: String? = null,
    var wallet_amount: Float = 0f,
    /** Notification channels the customer allows: "1" on, "0" off. */
    var push_notification: String? = null,
    var sms_notification: String? = null,
    var email_notification: String? = null,
    /** Per-event choices of each channel, keyed "<channel>_<event>" (push_placed, sms_booked...): "1" on, "0" off. */
    var notification_events: Map<String, String>? = null,
    /** Session token the server issues at sign-in; sent with every request. */
    var token: String? = null
)
