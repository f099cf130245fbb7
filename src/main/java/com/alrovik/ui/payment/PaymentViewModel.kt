/*
 * Drives the payment screen's server calls for the user profile, saved cards, payment intent,
 * order placement and profile update, each through PaymentRepo. Every flow follows one pattern: a
 * public execute method stores its arguments in private MutableLiveData fields and then writes
 * true to that flow's trigger. The matching lv property is built by Transformations.switchMap over
 * the trigger, with a lambda that reads the stored fields. Fields are written before the trigger,
 * and no two flows share a field.
 */
package com.alrovik.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrovik.ui.base.Transformations
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.repo.PaymentRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(private val paymentRepo: PaymentRepo) :
    BaseViewModel<PaymentNavigator>() {




    // User details
    private val _tagGetUser = MutableLiveData<Boolean>()
    /**
     * The trigger carries no arguments, so writing true is the only input this flow needs.
     */
    val lvGetUserDetails = Transformations.switchMap(_tagGetUser) { callGetUserProfile()}



    // Saved cards
    private val _tagGetCards = MutableLiveData<Boolean>()
    /**
     * Read only by callGetCards and kept apart from _customer_id, which belongs to the payment
     * intent flow.
     */
    private val _customerId = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()

    val lvGetCards = Transformations.switchMap(_tagGetCards) { callGetCards()}





    // Place order
    private val _tagPlaceOrder = MutableLiveData<Boolean>()
    /**
     * Written with postValue, so its value changes only when the posted task runs on the main
     * thread.
     */
    private val _params = MutableLiveData<HashMap<String, String>>()
    val lvPlaceOrder =
        Transformations.switchMap(_tagPlaceOrder) { callOfferCheck() }

    //Create intent
    private val _tagCreateIntent = MutableLiveData<Boolean>()
    /**
     * All seven intent fields are read with !! in callCreatePaymentIntent, so each must be set
     * before the trigger fires; executeCreatePaymentIntent sets all seven.
     */
    private val _restaurant_id = MutableLiveData<String>()
    private val _customer_id = MutableLiveData<String>()
    private val _stripe_token_id = MutableLiveData<String>()
    private val _stripe_customer_id = MutableLiveData<String>()
    private val _service_type = MutableLiveData<String>()
    private val _amount = MutableLiveData<String>()
    private val _orderId = MutableLiveData<String>()
    val lvCreatePaymentIntent =
        Transformations.switchMap(_tagCreateIntent) { callCreatePaymentIntent() }
    //Create intent ends


    //UpdateProfile
    private val _tagUpdateProfile = MutableLiveData<Boolean>()
    /**
     * _phone_verify is the one field in this group read without !!, so it may stay null.
     */
    private val _id = MutableLiveData<String>()
    private val _first_name = MutableLiveData<String>()
    private val _last_name = MutableLiveData<String>()
    private val _username = MutableLiveData<String>()
    private val _phone_number = MutableLiveData<String>()
    private val _phone_verify = MutableLiveData<String>()
    val lvUpdateProfile =
        Transformations.switchMap(_tagUpdateProfile) { callUpdateProfile() }
    //UpdateProfileEnds


    fun executeGetUser(){
        _tagGetUser.value = true
    }

    private fun callGetUserProfile() = paymentRepo.getUserProfile()


    fun executeGetCards(customerId : String, nopaginate : String) {
        this._customerId.value = customerId
        this._nopaginate.value = nopaginate
        _tagGetCards.value = true
    }

    /**
     * Returns null instead of asserting when either argument is unset; for example, with
     * customerId set but nopaginate never set, it returns null and makes no repo call.
     */
    private fun callGetCards() : LiveData<Event<out Resource<ArrayList<SavedCard>>>>? {
        return if(this._customerId.value!=null && this._nopaginate.value!=null)
            paymentRepo.getCards(_customerId.value!!,_nopaginate.value!!)
        else
            null
    }

    //create intent

    fun executeCreatePaymentIntent(
        restaurant_id: String,
        customer_id: String,
        stripe_token_id: String,
        stripe_customer_id: String,
        service_type: String,
        amount: String,
        orderId : String,
    ) {
        // setValue, which LiveData allows only on the main thread, updates these fields at once,
        // so they hold the new values before the posted trigger is delivered.
        _restaurant_id.value = restaurant_id
        _customer_id.value = customer_id
        _stripe_token_id.value = stripe_token_id
        _stripe_customer_id.value = stripe_customer_id
        _service_type.value = service_type
        _amount.value = amount
        _orderId.value = orderId

        _tagCreateIntent.postValue(true)
    }

    private fun callCreatePaymentIntent() = paymentRepo.callCreatePaymentIntent(
        _restaurant_id.value!!,
        _customer_id.value!!,
        _stripe_token_id.value!!,
        _stripe_customer_id.value!!,
        _service_type.value!!,
        _amount.value!!,
        _orderId.value!!
    )

    /**
     * Both writes are posted, with _params posted first, so its value is in place when the trigger
     * changes; callOfferCheck reads it with !!.
     */
    fun executePlaceOrder(gernrateParams: HashMap<String, String>) {
        this._params.postValue(gernrateParams)
        this._tagPlaceOrder.postValue(true)

    }


    /**
     * Passes the stored order parameters to paymentRepo.callPlaceOrder and throws if _params was
     * never set.
     */
    private fun callOfferCheck() = paymentRepo.callPlaceOrder(_params.value!!)


    fun executeUpdateProfile(
        id: String,
        first_name : String,
        last_name: String,
        username: String,
        phone_number: String,
        phone_verify: String?
    ) {
        this._id.value = id
        this._first_name.value = first_name
        this._last_name.value = last_name
        this._username.value = username
        this._phone_number.value = phone_number
        // phone_verify is nullable and is stored as given, so a null here reaches the repo.
        this._phone_verify.value = phone_verify
        _tagUpdateProfile.postValue(true)
    }

    private fun callUpdateProfile() = paymentRepo.callUpdateProfile(
        this._id.value!!,
        this._first_name.value!!,
        this._last_name.value!!,
        this._username.value!!,
        this._phone_number.value!!,
        this._phone_verify.value
    )



}
