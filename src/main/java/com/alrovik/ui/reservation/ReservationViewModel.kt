package com.alrovik.ui.reservation

import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.data.network.repo.PaymentRepo
import com.alrovik.data.network.repo.ReservationRepo
import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the make-reservation screen. */
class ReservationViewModel @Inject constructor(
    private val reservationRepo: ReservationRepo,
    private val paymentRepo: PaymentRepo,
    private val homeRepo: HomeRepo
) : BaseViewModel<Any>()
