package com.alrovik.ui.reservation_history

/** Navigator of the reservation lists; it has no callbacks. */
interface ReservationHistoryNavigator
