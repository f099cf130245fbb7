/*
 * Holds the credit screen's server requests, each as a trigger LiveData that switchMap maps to a
 * repository call whose Resource stream the screen observes. An execute method first stores its
 * parameters in MutableLiveData fields and then sets the trigger. The switchMap lambda reads those
 * fields when it runs, so parameters must be written before the trigger. Parameter fields are
 * shared: wallet history and cards use the same customer id and pagination flag, and payment
 * intent and add fund share customer id, restaurant id and amount. A later execute call therefore
 * overwrites what an earlier one stored.
 */
package com.alrovik.ui.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.data.model.WalletHistory
import com.alrovik.data.network.repo.CreditRepo
import com.alrovik.ui.base.BaseViewModel
import java.util.ArrayList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class CreditViewModel @Inject constructor(private val creditRepo: CreditRepo) : BaseViewModel<CreditNavigator>() {

    private val _tagGetWalletHistory = MutableLiveData<Boolean>()
     /**
      * Each time the trigger is set, even to true again, switchMap starts a new repository call
      * and drops the previous source. The call only starts once this LiveData has an active
      * observer.
      */
     val lvGetWalletHistory: LiveData<Resource<ArrayList<WalletHistory>>> = _tagGetWalletHistory.switchMap { callGetWalletHistory() }
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()

    fun executeGetWalletHistory(customerId: String, restaurantId: String ,nopaginate: String) {
        _customerId.value = customerId
        _restaurantId.value = restaurantId
        _nopaginate.value = nopaginate

        _tagGetWalletHistory.value = true
    }

    /**
     * The non-null assertions hold because executeGetWalletHistory sets all three values before
     * the trigger; setting the trigger any other way would throw here.
     */
    private fun callGetWalletHistory(): LiveData<Resource<ArrayList<WalletHistory>>> =
        creditRepo.getWalletHistory(_customerId.value!!,_restaurantId.value!!,_nopaginate.value!!)


    //----------------------------------------------------------------------------------------------------

    private val _tagGetUser = MutableLiveData<Boolean>()
    val lvGetUserDetails: LiveData<Resource<UserDetails>> = _tagGetUser.switchMap { callGetUserProfile() }

    fun executeGetUser() {
        _tagGetUser.value = true
    }

    private fun callGetUserProfile(): LiveData<Resource<UserDetails>> = creditRepo.getUserProfile()

    //----------------------------------------------------------------------------------------------------

    private val _tagCreateIntent = MutableLiveData<Boolean>()
    private val _restaurant_id = MutableLiveData<String>()
    private val _customer_id = MutableLiveData<String>()
    private val _stripe_token_id = MutableLiveData<String>()
    private val _stripe_customer_id = MutableLiveData<String>()
    private val _service_type = MutableLiveData<String>()
    private val _amount = MutableLiveData<String>()

    val lvCreatePaymentIntent: LiveData<Resource<PaymentIntentResponce>> = _tagCreateIntent.switchMap { callCreatePaymentIntent() }

    fun executeCreatePaymentIntent(restaurant_id: String,customer_id: String , stripe_token_id: String,stripe_customer_id: String,service_type: String,amount: String) {
        _restaurant_id.value = restaurant_id
        _customer_id.value = customer_id
        _stripe_token_id.value = stripe_token_id
        _stripe_customer_id.value = stripe_customer_id
        _service_type.value = service_type
        _amount.value = amount

        // postValue delivers the trigger later on the main thread, so the switchMap reads the
        // parameter fields at that time. An executeAddFund call in between would replace the
        // shared customer id, restaurant id and amount used here.
        _tagCreateIntent.postValue(true)
    }

    //callCreatePaymentIntent
    private fun callCreatePaymentIntent(): LiveData<Resource<PaymentIntentResponce>> =
        creditRepo.callCreatePaymentIntent(
            _restaurant_id.value!!,
            _customer_id.value!!,
            _stripe_token_id.value!!,
            _stripe_customer_id.value!!,
            _service_type.value!!,
            _amount.value!!)

    //----------------------------------------------------------------------------------------------------

    private val _tagGetCards = MutableLiveData<Boolean>()
    val lvGetCards: LiveData<Resource<ArrayList<SavedCard>>> = _tagGetCards.switchMap { callGetCards() }

    /**
     * Writes the same customer id and pagination fields that executeGetWalletHistory writes. Each
     * of the two sets both values before its own trigger, so each request reads its own values.
     */
    fun executeGetCards(customerId: String , nopaginate: String) {
        _customerId.value  = customerId
        _nopaginate.value = nopaginate
        _tagGetCards.value = true
    }

    // Yields no source while either parameter is missing
    private fun callGetCards(): LiveData<Resource<ArrayList<SavedCard>>>? =
        _customerId.value?.let { customerId ->
            _nopaginate.value?.let { nopaginate -> creditRepo.getCards(customerId, nopaginate) }
        }

    //----------------------------------------------------------------------------------------------------

    private val _tagAddFund = MutableLiveData<Boolean>()
    val lvAddFund: LiveData<Resource<JSONObject>> = _tagAddFund.switchMap { callAddfund() }

    private val _purpose= MutableLiveData<String>()
    private val _transation_detail= MutableLiveData<String>()
    private val _transation_type= MutableLiveData<String>()

    /**
     * Writes to _customer_id and _restaurant_id, not to the _customerId and _restaurantId fields
     * used by wallet history. _purpose, _transation_type and _transation_detail are kept only for
     * this request.
     */
    fun executeAddFund(customerId:String,restaurantId:String,purpose: String,transation_type:String,transation_detail:String, amount: String) {
        _customer_id.value = customerId
        _restaurant_id.value = restaurantId
        _purpose.value = purpose
        _transation_type.value = transation_type
        _transation_detail.value = transation_detail
        _amount.value  = amount
        _tagAddFund.value = true
    }

    private fun callAddfund()= creditRepo.callAddFund(
        _customer_id.value!!,
        _restaurant_id.value!!,
        _purpose.value!!,
        _transation_type.value!!,
        _transation_detail.value!!,
        _amount.value!!)

    //----------------------------------------------------------------------------------------------------
}
