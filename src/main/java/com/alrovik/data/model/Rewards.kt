package com.alrovik.data.model

/** The restaurant's reward scheme and the customer's reward points. */
data class Rewards(
    var reward_option: String? = null,
    var points_per_pound: Float = 0f,
    var points_required: Int = 0,
    var reward_offer_percentage: Float = 0f,
    var total_earn_point: Int = 0
)
