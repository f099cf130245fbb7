/*
 * Runs the dine-in cart's server calls for the view: fetching a created order, applying a promo
 * code, creating an order, creating a payment intent, changing a table's status, paying an order
 * and listing tables. Each operation follows the same path: its execute method writes the
 * arguments into MutableLiveData fields and then sets a Boolean trigger. A switchMap on that
 * trigger calls the matching private call method, which reads those fields back with !! and
 * returns the repository's LiveData. The fields must therefore be written before the trigger, and
 * _businessid and _params are shared, so the last execute call to write them decides what a later
 * call reads.
 */
package com.alrovik.ui.dinein_cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrovik.ui.base.Transformations

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Tables
import com.alrovik.data.network.repo.DineInRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event

import java.util.ArrayList
import java.util.HashMap

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.json.JSONObject

@HiltViewModel
class DineInCartViewModel @Inject constructor(private val dineInRepo: DineInRepo) :
    BaseViewModel<DineInCartNavigator>() {

    /************************* Get DineIn CreatedOrder
     * *****************************************/
    private val _tagDineInCreatedOrder = MutableLiveData<Boolean>()
    /**
     * Shared business id. It is written by every execute method except executeCreatePaymentIntent,
     * which passes no business id.
     */
    private val _businessid = MutableLiveData<String>()
    private val _id = MutableLiveData<String>()
    /**
     * Every lv field below follows this pattern. The result exposed to the view is whatever
     * LiveData the latest call method returned, and it is rebuilt each time the trigger is set.
     */
    private val lvDineInCreatedOrder = Transformations.switchMap(_tagDineInCreatedOrder) {
        callDineInCreatedOrder()
    }

    fun getLvDineInCreatedOrder(): LiveData<Event<out Resource<CreatedOrder>>> {
        return lvDineInCreatedOrder
    }

    /**
     * Both ids are stored before the trigger is set, so callDineInCreatedOrder finds them already
     * filled when the switchMap runs it.
     */
    fun executeDineInCreatedOrder(id: String, businessid: String) {
        this._id.value = id
        this._businessid.value = businessid
        _tagDineInCreatedOrder.value = true
    }

    private fun callDineInCreatedOrder(): LiveData<Event<out Resource<CreatedOrder>>> {
        // The !! reads rely on executeDineInCreatedOrder having set both fields. A null here
        // throws a NullPointerException rather than calling the repository.
        return dineInRepo.callGetDineInCreatedOrder(_id.value!!, _businessid.value!!)
    }


    /************************* Apply Promo Code
     * *****************************************/
    private val _tagApplyPromocode = MutableLiveData<Boolean>()
    private val _voucherCode = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _orderType = MutableLiveData<String>()
    private val lvApplyPromoCode = Transformations.switchMap(_tagApplyPromocode) {
        callApplyPromoCode()
    }

    /**
     * Unlike most getters here, this result is a plain Resource and is not wrapped in Event.
     */
    fun getLvApplyPromoCode(): LiveData<Resource<RestaurantVoucher>> {
        return lvApplyPromoCode
    }

    fun executeApplyPromoCode(
        voucherCode: String,
        restaurant_id: String,
        orderType: String,
        businessid: String

    ) {
        this._voucherCode.value = voucherCode
        this._restaurantId.value = restaurant_id
        this._orderType.value = orderType
        // Overwrites the shared business id, so any later call method that reads _businessid gets
        // this value until another execute method replaces it.
        this._businessid.value = businessid
        _tagApplyPromocode.value = true
    }

    private fun callApplyPromoCode(): LiveData<Resource<RestaurantVoucher>> {
        return dineInRepo.applyDineinPromoCode(
            _voucherCode.value!!, _restaurantId.value!!, _orderType.value!!, _businessid.value!!
        )
    }


    /************************* CREATE ORDER
     * *****************************************/
    private val _tagCreateOrder = MutableLiveData<Boolean>()
    /**
     * Shared by executeCreateOrder and executeCallPayOrder. Whichever of them ran last supplies
     * the map that callCreateOrder or callPayOrder reads.
     */
    private val _params = MutableLiveData<HashMap<String, String>>()
    private val _url = MutableLiveData<String>()

    private val lvCreatedOrder = Transformations.switchMap(_tagCreateOrder) {
        callCreateOrder()
    }

    fun getLvCreatedOrder(): LiveData<Resource<CreatedOrder>> {
        return lvCreatedOrder
    }

    /**
     * The url and params are passed through unchanged to dineInRepo.callCreateOrder.
     */
    fun executeCreateOrder(url: String, params: HashMap<String, String>, businessid: String) {
        this._url.value = url
        this._params.value = params
        this._businessid.value = businessid
        _tagCreateOrder.value = true
    }

    private fun callCreateOrder(): LiveData<Resource<CreatedOrder>> {
        return dineInRepo.callCreateOrder(_url.value!!, _params.value!!, _businessid.value!!)
    }


    /************************* CREATE PAYMENT INTENT
     * *****************************************/
    private val _tagCreateIntent = MutableLiveData<Boolean>()
    /**
     * These fields are separate from _restaurantId and the other promo-code fields. A payment
     * intent therefore never reads values left by executeApplyPromoCode.
     */
    private val _restaurant_id = MutableLiveData<String>()
    private val _customer_id = MutableLiveData<String>()
    private val _stripe_token_id = MutableLiveData<String>()
    private val _stripe_customer_id = MutableLiveData<String>()
    private val _service_type = MutableLiveData<String>()
    private val _amount = MutableLiveData<String>()

    private val lvCreatePaymentIntent = Transformations.switchMap(_tagCreateIntent) {
        callCreatePaymentIntent()
    }

    fun getLvCreatePaymentIntent(): LiveData<Event<out Resource<PaymentIntentResponce>>> {
        return lvCreatePaymentIntent
    }

    fun executeCreatePaymentIntent(
        restaurant_id: String,
        customer_id: String,
        stripe_token_id: String,
        stripe_customer_id: String,
        service_type: String,
        amount: String
    ) {
        this._restaurant_id.value = restaurant_id
        this._customer_id.value = customer_id
        this._stripe_token_id.value = stripe_token_id
        this._stripe_customer_id.value = stripe_customer_id
        this._service_type.value = service_type
        this._amount.value = amount
        // This trigger uses postValue, so the change is delivered later on the main thread, while
        // the fields above are set immediately. By the time callCreatePaymentIntent runs, all six
        // values are already in place.
        _tagCreateIntent.postValue(true)
    }

    private fun callCreatePaymentIntent(): LiveData<Event<out Resource<PaymentIntentResponce>>> {
        // The arguments are forwarded in the same order they were taken, and the amount stays a
        // String all the way to the repository.
        return dineInRepo.callCreatePaymentIntent(
            _restaurant_id.value!!,
            _customer_id.value!!,
            _stripe_token_id.value!!,
            _stripe_customer_id.value!!,
            _service_type.value!!,
            _amount.value!!
        )
    }

    /************************* Change Table Status
     * *****************************************/
    private val _tagChangeTableStatus = MutableLiveData<Boolean>()
    private val _tableId = MutableLiveData<String>()
    private val _tableStatusId = MutableLiveData<String>()

    private val lvChangeTableStatus = Transformations.switchMap(_tagChangeTableStatus) {
        callChangeTableStatus()
    }

    fun getLvChangeTableStatus(): LiveData<Event<out Resource<JSONObject>>> {
        return lvChangeTableStatus
    }

    /**
     * The parameter order here (tableId, businessid, tableStatusId) matches the order
     * callChangeTableStatus passes them to callChangeTableStatusForPayOrder.
     */
    fun executeChangeTableStatus(tableId: String, businessid: String, tableStatusId: String) {
        this._tableId.value = tableId
        this._businessid.value = businessid
        this._tableStatusId.value = tableStatusId
        _tagChangeTableStatus.value = true
    }

    private fun callChangeTableStatus(): LiveData<Event<out Resource<JSONObject>>> {
        return dineInRepo.callChangeTableStatusForPayOrder(
            _tableId.value!!, _businessid.value!!, _tableStatusId.value!!
        )

    }


    /************************* Call Pay Order API
     * *****************************************/
    private val _tagCallPayOrder = MutableLiveData<Boolean>()

    private val lvCallPayOrder = Transformations.switchMap(_tagCallPayOrder) {
        callPayOrder()
    }

    fun getLvCallPayOrder(): LiveData<Event<out Resource<JSONObject>>> {
        return lvCallPayOrder
    }

    /**
     * Reuses _params from the create-order section and replaces whatever map executeCreateOrder
     * stored there.
     */
    fun executeCallPayOrder(params: HashMap<String, String>, businessid: String) {
        this._params.value = params
        this._businessid.value = businessid
        _tagCallPayOrder.value = true
    }


    private fun callPayOrder(): LiveData<Event<out Resource<JSONObject>>> {
        return dineInRepo.callPayOrder(_params.value!!, _businessid.value!!)
    }


    /************************* Get Dine In Tables List
     * *****************************************/

    private val _tagGetDineTablesList = MutableLiveData<Boolean>()
    /**
     * Holds nopaginate as a String and sends it as-is. This ViewModel does not interpret its
     * value.
     */
    private val _nopaginate = MutableLiveData<String>()

    private val lvGetDineInTablesList = Transformations.switchMap(_tagGetDineTablesList) {
        callDineinTablesList()
    }

    fun getLvGetDineInTablesList(): LiveData<Event<out Resource<ArrayList<Tables>>>> {
        return lvGetDineInTablesList
    }

    /**
     * As in the other sections, the arguments are stored first and the trigger is set last.
     */
    fun executeGetTablesList(nopaginate: String, businessid: String) {
        this._nopaginate.value = nopaginate
        this._businessid.value = businessid
        _tagGetDineTablesList.value = true

    }

    /**
     * The result is an ArrayList of Tables wrapped in Resource and Event, and it is exposed
     * through getLvGetDineInTablesList.
     */
    private fun callDineinTablesList(): LiveData<Event<out Resource<ArrayList<Tables>>>> {
        return dineInRepo.callDineinTable(_nopaginate.value!!, _businessid.value!!)
    }

}
