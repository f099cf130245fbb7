package com.alrovik.ui.change_reservation_details

/** Click callback of the change-reservation sheet. */
interface ChangeReservationNavigator {
    /**
     * The sheet's only callback; the implementer handles the confirm action.
     */
    fun confirmClick()
}
