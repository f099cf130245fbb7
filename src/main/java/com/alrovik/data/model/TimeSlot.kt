package com.alrovik.data.model

/** A chosen delivery/pickup/reservation time; plusDay is the day offset from today. */
data class TimeSlot(
    var name: String? = null,
    var time: String? = null,
    var date: String? = null,
    var plusDay: Int = 0
)
