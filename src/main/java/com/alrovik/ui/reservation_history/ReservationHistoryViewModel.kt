/*
 * Runs the reservation list request and the cancel request as LiveData that start when a trigger
 * value is set. For the list, executeUpcomingOrder stores five query values and then sets a flag;
 * the switchMap on that flag reads the values back and asks the repository. For a cancel, a
 * closure is stored and the switchMap calls it. Each fragment gets its own instance through
 * viewModels(), so the two tabs never share query values or results.
 */
package com.alrovik.ui.reservation_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ReservationResponce
import com.alrovik.data.network.repo.ReservationRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's reservations, a page at a time, and cancelling one. */
@HiltViewModel
class ReservationHistoryViewModel @Inject constructor(private val reservationRepo: ReservationRepo) :
    BaseViewModel<ReservationHistoryNavigator>() {

    /**
     * Only the act of setting this value matters; the switchMap ignores the Boolean, and each new
     * set makes it call the repository again.
     */
    private val _tagGetUpcomingReservation = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _perPage = MutableLiveData<String>()
    private val _page = MutableLiveData<String>()
    private val _status = MutableLiveData<String>()
    /**
     * Each trigger drops the previous repository LiveData and observes the new one, so observers
     * see only the latest request. The !! reads need executeUpcomingOrder to have filled all five
     * fields first.
     */
    val lvGetUpcomingReservation: LiveData<Event<Resource<ReservationResponce>>> =
        _tagGetUpcomingReservation.switchMap {
            reservationRepo.callGetReservations(
                _customerId.value!!, _restaurantId.value!!, _perPage.value!!, _page.value!!, _status.value!!
            )
        }

    /**
     * The fields are assigned before the flag because dispatching the flag runs the switchMap at
     * once, and it reads the fields at that moment. Example: the previous tab passes perPage "20",
     * page "1" and status "Previous".
     */
    fun executeUpcomingOrder(customerId: String, restaurantId: String, perPage: String, page: String, status: String) {
        _customerId.value = customerId
        _restaurantId.value = restaurantId
        _perPage.value = perPage
        _page.value = page
        _status.value = status
        _tagGetUpcomingReservation.value = true
    }

    /** Holds the pending cancel request; the booking's fields are captured when it is executed. */
    private val _cancelRequest = MutableLiveData<() -> LiveData<Resource<JSONObject>>>()
    /**
     * The closure runs only when the value reaches this switchMap. MediatorLiveData observes its
     * source only while it has an active observer, so with no observer no cancel request is sent.
     */
    val lvCancelReservation: LiveData<Resource<JSONObject>> = _cancelRequest.switchMap { it() }

    /** Sends the booking back with [status] (the screen passes "Cancel") and the optional [reason]. */
    fun executeCancleReservation(
        id: String, customer_id: String, restaurant_id: String, booking_id: String, customer_name: String,
        guest_count: String, booking_email: String, booking_phone: String, booking_instruction: String,
        booking_date: String, booking_time: String, device_type: String, status: String, reason: String?
    ) {
        // Wrapping the call in a lambda postpones it. Each cancel stores a new closure value, so
        // cancelling the same booking twice still yields two requests.
        _cancelRequest.value = {
            reservationRepo.callUpdateReservation(
                id, customer_id, restaurant_id, booking_id, customer_name, guest_count, booking_email, booking_phone,
                booking_instruction, booking_date, booking_time, device_type, status, reason
            )
        }
    }
}
