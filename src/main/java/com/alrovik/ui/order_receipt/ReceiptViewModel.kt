/*
 * Holds a Hilt-injected ViewModel that loads one order's details and sends a rating through
 * OrderHistoryRepo, exposing each result as LiveData. Each flow first stores its inputs in private
 * MutableLiveData fields and then sets a Boolean trigger. switchMap reacts to the trigger by
 * calling the repo with the stored inputs and passes on whatever LiveData the repo returns. The
 * inputs must be stored before the trigger, because the repo call reads them at that moment.
 */
package com.alrovik.ui.order_receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.network.repo.OrderHistoryRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.json.JSONObject

@HiltViewModel
class ReceiptViewModel @Inject constructor(private val orderHistoryRepo: OrderHistoryRepo) :
    BaseViewModel<OrderReceiptNavigator>() {

    //region Get Order Details
    private val _tagOrderReceipt = MutableLiveData<Boolean>()
    private val _orderId = MutableLiveData<String>()

    /**
     * Each assignment of the trigger, even to the same true value, makes switchMap call the repo
     * again and switch to the new LiveData, dropping the previous source.
     */
    val lvGetOrderReceipt =
        _tagOrderReceipt.switchMap { this.callGetOrderDetail() }

    fun executeGetOrderDetails(orderId: String) {
        // Set on the main thread, as LiveData.setValue requires; the id goes in first so
        // callGetOrderDetail finds it when the trigger fires.
        _orderId.value = orderId
        _tagOrderReceipt.value = true
    }

    private fun callGetOrderDetail(): LiveData<Resource<OrderDetail>>? {
        return orderHistoryRepo.callFetchOrderDetails(orderId = _orderId.value!!)
    }
    //endregion

    //region Send Ratings
    private val _tagSendRatings = MutableLiveData<Boolean>()
    private val _order_id = MutableLiveData<String>()
    private val _restaurant_id = MutableLiveData<String>()
    private val _customer_id = MutableLiveData<String>()
    private val _order_type = MutableLiveData<String>()
    private val _ratings = MutableLiveData<Int>()
    private val _message = MutableLiveData<String>()
    private val _responce = MutableLiveData<String>()

    val lvSendRatings =
        _tagSendRatings.switchMap { this.callSendRatings() }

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
        // Set last, after all seven inputs, since callSendRatings reads every one of them as soon
        // as switchMap reacts.
        _tagSendRatings.value = true
    }

    private fun callSendRatings(): LiveData<Event<Resource<JSONObject>>>? {
        return orderHistoryRepo.callSendRatings(
            order_id = _order_id.value!!,
            restaurant_id = _restaurant_id.value!!,
            customer_id = _customer_id.value!!,
            order_type = _order_type.value!!,
            ratings = _ratings.value!!,
            message = _message.value!!,
            responce = _responce.value!!
        )
    }
    //endregion
}
