/*
 * Turns screen requests into repository calls for the order history. Each execute function stores
 * its arguments in MutableLiveData inputs and then sets a trigger; the matching lv LiveData uses
 * switchMap on that trigger to start a new repository call with the stored values. Some inputs are
 * shared: _customerId serves both previous orders and dine-in history, and _businessId serves
 * dine-in history and the four dine-in lookups. A trigger set while its LiveData has no active
 * observer is handled only once an observer appears, using whatever the shared inputs hold by
 * then.
 */
package com.alrovik.ui.order_history_tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.DineInHistoryResponce
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.UsersList
import com.alrovik.data.network.repo.OrderHistoryRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Order history: previous and dine-in orders, reordering a past cart, rating an order, and the dine-in settings the history needs. */
@HiltViewModel
class OrderHistoryTabsViewModel @Inject constructor(private val orderHistoryRepo: OrderHistoryRepo) :
    BaseViewModel<OrderHistoryNavigator>() {

    //Previous orders
    private val _tagGetPreviousOrders = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _previousStatus = MutableLiveData<String>()
    private val _perPage = MutableLiveData<String>()
    private val _page = MutableLiveData<String>()
    /**
     * Each execution replaces the previous call's source, so results of an earlier request stop
     * arriving once the next one is made.
     */
    val lvGetPreviousOrders: LiveData<Event<Resource<OrderHistoryResponce>>> =
        _tagGetPreviousOrders.switchMap {
            orderHistoryRepo.callFetchPreviousOrders(
                _customerId.value!!, _restaurantId.value!!, _previousStatus.value!!, _perPage.value!!, _page.value!!
            )
        }

    /**
     * The five strings are passed unchanged and in the same order to callFetchPreviousOrders. For
     * example, ("12", "3", "0", "20", "2") reaches the repository exactly as given.
     */
    fun executeGetPreviousOrders(
        customerId: String, restaurantId: String, previousStatus: String, perPage: String, page: String
    ) {
        _customerId.value = customerId
        _restaurantId.value = restaurantId
        _previousStatus.value = previousStatus
        _perPage.value = perPage
        _page.value = page
        // The trigger is set last because the switchMap body reads every input with !! when the
        // trigger emits.
        _tagGetPreviousOrders.value = true
    }

    //Cart items of a past order
    private val _tagGetCartItems = MutableLiveData<Boolean>()
    private val _orderId = MutableLiveData<String>()
    /**
     * Unlike the other results, this one is a plain Resource rather than one wrapped in Event.
     */
    val lvGetCartItems: LiveData<Resource<ArrayList<FetchCartItems>>> =
        _tagGetCartItems.switchMap { orderHistoryRepo.callGetOrderCartItems(_orderId.value!!) }

    fun executeGetCartItems(orderId: String) {
        _orderId.value = orderId
        _tagGetCartItems.value = true
    }

    //Send ratings
    private val _tagSendRatings = MutableLiveData<Boolean>()
    /**
     * The rating inputs have their own fields, so sending a rating leaves the order, customer and
     * restaurant inputs of the other requests untouched.
     */
    private val _ratingOrderId = MutableLiveData<String>()
    private val _ratingRestaurantId = MutableLiveData<String>()
    private val _ratingCustomerId = MutableLiveData<String>()
    private val _orderType = MutableLiveData<String>()
    private val _ratings = MutableLiveData<Int>()
    private val _message = MutableLiveData<String>()
    private val _responce = MutableLiveData<String>()
    val lvSendRatings: LiveData<Event<Resource<JSONObject>>> = _tagSendRatings.switchMap {
        orderHistoryRepo.callSendRatings(
            _ratingOrderId.value!!, _ratingRestaurantId.value!!, _ratingCustomerId.value!!, _orderType.value!!,
            _ratings.value!!, _message.value!!, _responce.value!!
        )
    }

    fun executeSendRatings(
        order_id: String, restaurant_id: String, customer_id: String, order_type: String,
        ratings: Int, message: String, responce: String
    ) {
        _ratingOrderId.value = order_id
        _ratingRestaurantId.value = restaurant_id
        _ratingCustomerId.value = customer_id
        _orderType.value = order_type
        _ratings.value = ratings
        _message.value = message
        _responce.value = responce
        _tagSendRatings.value = true
    }

    //Dine-in history
    private val _tagGetDineInHistory = MutableLiveData<Boolean>()
    private val _eposCustomerId = MutableLiveData<String>()
    private val _businessId = MutableLiveData<String>()
    val lvGetDineInHistory: LiveData<Event<Resource<DineInHistoryResponce>>> =
        _tagGetDineInHistory.switchMap {
            orderHistoryRepo.callGetDineInHistory(_customerId.value!!, _eposCustomerId.value!!, _businessId.value!!)
        }

    fun executeDineInHistory(customerId: String, eposCustomerId: String, businessId: String) {
        // This overwrites the customer id that executeGetPreviousOrders also sets, because both
        // requests read this one field.
        _customerId.value = customerId
        _eposCustomerId.value = eposCustomerId
        _businessId.value = businessId
        _tagGetDineInHistory.value = true
    }

    //Dine-in settings, payment methods, table statuses and staff user
    private val _nopaginate = MutableLiveData<String>()

    private val _tagGetSiteSettings = MutableLiveData<Boolean>()
    /**
     * Reads _nopaginate and _businessId as they stand when the trigger is handled; both fields are
     * shared with the other three lookups, and _businessId is also shared with dine-in history.
     */
    val lvGetDineinSiteSettings: LiveData<Event<Resource<ArrayList<DineinSiteSettings>>>> =
        _tagGetSiteSettings.switchMap { orderHistoryRepo.callGetDineinSiteSettings(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetPaymentMethods = MutableLiveData<Boolean>()
    val lvGetDineinPaymentMethods: LiveData<Event<Resource<ArrayList<PaymentMethod>>>> =
        _tagGetPaymentMethods.switchMap { orderHistoryRepo.callGetDineinPaymentMethods(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetTableStatus = MutableLiveData<Boolean>()
    val lvGetDineinTableStatus: LiveData<Event<Resource<ArrayList<TablesStatuses>>>> =
        _tagGetTableStatus.switchMap { orderHistoryRepo.callGetDineinTableStatuses(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetUserMini = MutableLiveData<Boolean>()
    val lvGetDineinUserMiniList: LiveData<Event<Resource<ArrayList<UsersList>>>> =
        _tagGetUserMini.switchMap { orderHistoryRepo.callGetDineinUsersMini(_nopaginate.value!!, _businessId.value!!) }

    /**
     * The four functions below differ only in the trigger they set. Each rewrites both shared
     * inputs first, so back-to-back calls with different values each reach their own lookup while
     * it is observed.
     */
    fun executeGetSiteSettings(nopaginate: String, businessId: String) {
        _nopaginate.value = nopaginate
        _businessId.value = businessId
        _tagGetSiteSettings.value = true
    }

    fun executeGetPaymentMethods(nopaginate: String, businessId: String) {
        _nopaginate.value = nopaginate
        _businessId.value = businessId
        _tagGetPaymentMethods.value = true
    }

    fun executeGetTableStatus(nopaginate: String, businessId: String) {
        _nopaginate.value = nopaginate
        _businessId.value = businessId
        _tagGetTableStatus.value = true
    }

    fun executeGetDineInUserMini(nopaginate: String, businessId: String) {
        _nopaginate.value = nopaginate
        _businessId.value = businessId
        _tagGetUserMini.value = true
    }
}
