package com.alrovik.ui.change_reservation_details

import com.alrovik.data.network.repo.ReservationRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the change-reservation sheet, which edits the details locally and makes no request. */
@HiltViewModel
class ChangeReservationViewModel @Inject constructor(private val reservationRepo: ReservationRepo) :
    BaseViewModel<ChangeReservationNavigator>()
