package com.alrovik.data.model

/** Server answer with the available time slots. */
class TimeSlotResponce
