/*
 * Turns two kinds of request into observable results: each execute call stores its inputs and then
 * sets a trigger LiveData, and switchMap swaps in the repository's LiveData for that request, so
 * observers see only the latest request's result. The repository calls run inside switchMap, so
 * only once the result LiveData is observed.
 */
package com.alrovik.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.Reservation
import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.data.network.repo.PaymentRepo
import com.alrovik.data.network.repo.ReservationRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the make-reservation screen: the restaurant's booking details and booking a table. */
@HiltViewModel
class ReservationViewModel @Inject constructor(
    private val reservationRepo: ReservationRepo,
    private val paymentRepo: PaymentRepo,
    private val homeRepo: HomeRepo
) : BaseViewModel<Any>() {

    private val _tagRestaurantDetail = MutableLiveData<Boolean>()
    private val _restaurantId = MutableLiveData<String>()
    private val _postcode = MutableLiveData<String>()
    /**
     * Reads the id and postcode with !!, so executeRestaurantDetail must set both before the
     * trigger.
     */
    val lvRestaurantDetail: LiveData<Resource<BusinessRestaurant>> = _tagRestaurantDetail.switchMap {
        homeRepo.callRestaurantDetails(_restaurantId.value!!, _postcode.value!!)
    }

    fun executeRestaurantDetail(restaurantId: String, postcode: String) {
        _restaurantId.value = restaurantId
        _postcode.value = postcode
        // Set last: with an active observer, setting the trigger runs the switchMap at once; each
        // call fetches again, even with the same value.
        _tagRestaurantDetail.value = true
    }

    /** Holds the pending booking; its fields are captured when it is executed. */
    private val _reservationRequest = MutableLiveData<() -> LiveData<Event<Resource<Reservation>>>>()
    /**
     * Each new closure replaces the previous source; the closure is invoked here by switchMap, not
     * when stored.
     */
    val lvMakeReservation: LiveData<Event<Resource<Reservation>>> = _reservationRequest.switchMap { it() }

    fun executeMakeReservation(
        customer_id: String, restaurant_id: String, customer_name: String, guest_count: String, booking_email: String,
        booking_phone: String, booking_instruction: String, booking_date: String, booking_time: String, device_type: String
    ) {
        _reservationRequest.value = {
            reservationRepo.callMakeReservation(
                customer_id, restaurant_id, customer_name, guest_count, booking_email, booking_phone,
                booking_instruction, booking_date, booking_time, device_type
            )
        }
    }
}
