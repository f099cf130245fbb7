package com.alrovik.data.model

/** A page of the customer's reservations. */
data class ReservationResponce(var main_reservations: List<Reservation> = emptyList())
