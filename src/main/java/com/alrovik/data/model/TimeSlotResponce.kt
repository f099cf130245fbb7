package com.alrovik.data.model

/** Server answer with the available time slots: comma-separated times per day. */
data class TimeSlotResponce(
    var today: String? = null,
    var tomorrow: String? = null,
    var dayaftertomorrow: String? = null
)
