/*
 * Exposes three requests (order fetch, reservation fetch and rating submission) as LiveData for a
 * screen to observe. Each follows one pattern: an execute method stores its inputs in private
 * MutableLiveData fields, then sets a Boolean tag. switchMap on that tag calls the repository with
 * the stored inputs and drops the previous request's LiveData. The switchMap runs only while its
 * result is observed.
 */
package com.alrovik.ui.track_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.Reservation
import com.alrovik.data.network.repo.TrackOrderRepo
import com.alrovik.ui.base.BaseViewModel
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrackOrderViewModel @Inject constructor(private val trackOrderRepo: TrackOrderRepo) :
    BaseViewModel<TrackOrderNavigator>() {

    private val _tagFetchOrder: MutableLiveData<Boolean> = MutableLiveData()
    private val _url: MutableLiveData<String> = MutableLiveData()

    /**
     * Every tag set fires, even when the value is the same true, so each executeFetchOrder call
     * starts a fresh repository request.
     */
    val lvFetchOrders: LiveData<Resource<OrderDetail>> =
        _tagFetchOrder.switchMap { callFetchOrders() }

    /**
     * postValue lets this be called off the main thread; _url is posted before the tag so it is
     * already set when the switchMap reads it.
     */
    fun executeFetchOrder(url: String) {
        _url.postValue(url)
        _tagFetchOrder.postValue(true)
    }

    /**
     * Throws if the tag fires before any URL was stored.
     */
    private fun callFetchOrders(): LiveData<Resource<OrderDetail>> {
        return trackOrderRepo.callFetchOrders(_url.value!!)
    }

    private val _tagFetchReservation: MutableLiveData<Boolean> = MutableLiveData()
    private val _reservationId: MutableLiveData<String> = MutableLiveData()

    val lvFetchReservation: LiveData<Resource<Reservation>> =
        _tagFetchReservation.switchMap { callFetchReservation() }

    /**
     * Unlike executeFetchOrder, this uses setValue and must be called on the main thread.
     */
    fun executeFetchReservation(reservationId: String) {
        _reservationId.value = reservationId
        _tagFetchReservation.value = true
    }

    private fun callFetchReservation(): LiveData<Resource<Reservation>> {
        return trackOrderRepo.callFetchReservation(_reservationId.value!!)
    }

    private val _tagSendRatings: MutableLiveData<Boolean> = MutableLiveData()
    private val _order_id: MutableLiveData<String> = MutableLiveData()
    private val _restaurant_id: MutableLiveData<String> = MutableLiveData()
    private val _customer_id: MutableLiveData<String> = MutableLiveData()
    private val _order_type: MutableLiveData<String> = MutableLiveData()
    private val _ratings: MutableLiveData<Int> = MutableLiveData()
    private val _message: MutableLiveData<String> = MutableLiveData()
    private val _responce: MutableLiveData<String> = MutableLiveData()

    val lvSendRatings: LiveData<Resource<JSONObject>> =
        _tagSendRatings.switchMap { callSendRatings() }

    /**
     * All seven inputs are stored before the tag, because callSendRatings reads each one with !!
     * and would throw on any that is unset.
     */
    fun executeSendRatings(
        order_id: String,
        restaurant_id: String,
        customer_id: String,
        order_type: String,
        rating: Int,
        message: String,
        responce: String
    ) {
        _order_id.value = order_id
        _restaurant_id.value = restaurant_id
        _customer_id.value = customer_id
        _order_type.value = order_type
        _ratings.value = rating
        _message.value = message
        _responce.value = responce
        _tagSendRatings.value = true
    }

    private fun callSendRatings(): LiveData<Resource<JSONObject>> {
        return trackOrderRepo.callSendRatings(
            _order_id.value!!,
            _restaurant_id.value!!,
            _customer_id.value!!,
            _order_type.value!!,
            _ratings.value!!,
            _message.value!!,
            _responce.value!!
        )
    }
}
