package com.alrovik.data.model

/** Comma-separated available times for today and the next two days. */
data class TimeSlots(
    var today: String? = null,
    var tomorrow: String? = null,
    var dayaftertomorrow: String? = null
)
