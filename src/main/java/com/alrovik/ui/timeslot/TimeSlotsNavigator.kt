package com.alrovik.ui.timeslot

/** Navigator of the time slot sheet; it has no callbacks. */
interface TimeSlotsNavigator
