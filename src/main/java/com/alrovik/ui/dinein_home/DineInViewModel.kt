/*
 * Fetches and sends dine-in data for a screen: restaurant details, categories, menus, cart
 * deletion, a created order, an order update, an order view and ratings, each through DineInRepo.
 * Each request has a private Boolean flag, private holders for its arguments, and a public
 * LiveData built by Transformations.switchMap over that flag. The switchMap lambda calls a private
 * method that reads the holders and returns the repository's LiveData. An execute method fills the
 * holders and then sets the flag. Several holders are shared between requests, so the latest
 * execute call decides their values.
 */
package com.alrovik.ui.dinein_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrovik.ui.base.Transformations
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinCategories
import com.alrovik.data.network.repo.DineInRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt supplies the repository through constructor injection, and DineInNavigator is passed to
 * BaseViewModel as the navigator type.
 */
@HiltViewModel
class DineInViewModel @Inject constructor(private val dineInRepo: DineInRepo) :
    BaseViewModel<DineInNavigator>() {

    //Get Dineins Restaurants Details
    private val _tagGetDineinRestaurantsDetails = MutableLiveData<Boolean>()
    /**
     * Also written by executeSendRatings, so the restaurant-details and ratings requests read
     * whichever customer id was stored last.
     */
    private val _customer_id = MutableLiveData<String>()
    private val _qr_code = MutableLiveData<String>()
    private val _table_id = MutableLiveData<String>()
    /**
     * Shared by every request except cart deletion, and each of those execute methods overwrites
     * it before setting its flag.
     */
    private val _businessid = MutableLiveData<String>()
    /**
     * The lambda ignores the flag's value, which is only ever set to true, and uses the change
     * only as a trigger.
     */
    val lvGetDineinRestaurantsDetails: LiveData<Event<Resource<BusinessRestaurant>>> =
        Transformations.switchMap(_tagGetDineinRestaurantsDetails) {
            callDineinRestaurantsDetails()
        }

    fun executeGetRestaurantsDetails(
        customer_id: String,
        qr_code: String,
        table_id: String,
        businessid: String
    ) {
        // Assigning MutableLiveData.value must happen on the main thread, so each execute method
        // must be called from it.
        _customer_id.value = customer_id
        _qr_code.value = qr_code
        _table_id.value = table_id
        _businessid.value = businessid
        // The flag is written last so that, when the switchMap lambda runs, it reads the four
        // values set just above rather than those of an earlier call.
        _tagGetDineinRestaurantsDetails.value = true
    }

    /**
     * Each !! throws NullPointerException if its holder was never set, so this must only run after
     * executeGetRestaurantsDetails has filled them.
     */
    private fun callDineinRestaurantsDetails(): LiveData<Event<Resource<BusinessRestaurant>>> {
        return dineInRepo.callDineinRestaurantsDetails(
            _customer_id.value!!,
            _qr_code.value!!,
            _table_id.value!!,
            _businessid.value!!
        )
    }

    //Get DineIn Category
    private val _tagGetDineinCategory = MutableLiveData<Boolean>()
    private val _prefilled = MutableLiveData<String>()
    private val _disabled = MutableLiveData<String>()
    /**
     * Shared by the category and menu requests.
     */
    private val _nopaginate = MutableLiveData<String>()
    private val _category_id = MutableLiveData<String>()
    val lvGetDineinCategory: LiveData<Event<Resource<ArrayList<DineinCategories>>>> =
        Transformations.switchMap(_tagGetDineinCategory) {
            callDineinCategory()
        }

    fun executeGetCategory(
        prefilled: String,
        disabled: String,
        nopaginate: String,
        businessid: String
    ) {
        _category_id.value = prefilled
        _qr_code.value = disabled
        _nopaginate.value = nopaginate
        _businessid.value = businessid
        _tagGetDineinCategory.value = true
    }

    private fun callDineinCategory(): LiveData<Event<Resource<ArrayList<DineinCategories>>>> {
        return dineInRepo.callGetDineInCategory(
            _category_id.value!!,
            _qr_code.value!!,
            _nopaginate.value!!,
            _businessid.value!!
        )
    }

    //Get DineIn Menu
    private val _tagGetDineinMenus = MutableLiveData<Boolean>()
    private val _menu_category_id = MutableLiveData<String>()
    val lvGetDineinMenus: LiveData<Event<Resource<ArrayList<DineInMenu>>>> =
        Transformations.switchMap(_tagGetDineinMenus) {
            callDineinMenu()
        }

    /**
     * category_id may be null here, but callDineinMenu reads it with !!, so a null value causes a
     * NullPointerException when the menu request is built.
     */
    fun executeGetDineinMenu(
        category_id: String?,
        disabled: String,
        nopaginate: String,
        businessid: String
    ) {
        _menu_category_id.value = category_id
        // This is the only write to _disabled, and callDineinMenu is its only reader.
        _disabled.value = disabled
        _nopaginate.value = nopaginate
        _businessid.value = businessid
        _tagGetDineinMenus.value = true
    }

    private fun callDineinMenu(): LiveData<Event<Resource<ArrayList<DineInMenu>>>> {
        return dineInRepo.callGetDineInMenu(
            _menu_category_id.value!!,
            _disabled.value!!,
            _nopaginate.value!!,
            _businessid.value!!
        )
    }

    //Delete Cart Online
    private val _tagDeleteCartOnline = MutableLiveData<Boolean>()
    /**
     * This stream carries the Resource directly without an Event wrapper, as lvDineInUpdateOrder
     * does.
     */
    val lvDeleteCartOnline: LiveData<Resource<JSONObject>> =
        Transformations.switchMap(_tagDeleteCartOnline) {
            callDeleteCartOnline()
        }

    /**
     * Takes no arguments because the repository call uses no stored values.
     */
    fun executeDeleteCartOnline() {
        _tagDeleteCartOnline.value = true
    }

    private fun callDeleteCartOnline(): LiveData<Resource<JSONObject>> {
        return dineInRepo.callDeleteCartOnline()
    }

    //Get Dinein Created Order ----- newly created order
    private val _tagDineInCreatedOrder = MutableLiveData<Boolean>()
    /**
     * Shared by the created-order and order-view requests, and each of their execute calls
     * overwrites it.
     */
    private val _id = MutableLiveData<String>()
    val lvDineInCreatedOrder: LiveData<Event<Resource<CreatedOrder>>> =
        Transformations.switchMap(_tagDineInCreatedOrder) {
            callDineInCreatedOrder()
        }

    fun executeDineInCreatedOrder(id: String, businessid: String) {
        _id.value = id
        _businessid.value = businessid
        _tagDineInCreatedOrder.value = true
    }

    private fun callDineInCreatedOrder(): LiveData<Event<Resource<CreatedOrder>>> {
        return dineInRepo.callGetDineInCreatedOrder(_id.value!!, _businessid.value!!)
    }


    //Update Order
    private val _tagCreateOrder = MutableLiveData<Boolean>()
    private val _params = MutableLiveData<HashMap<String, String>>()
    private val _url = MutableLiveData<String>()

    /**
     * Although the flag is named _tagCreateOrder, this stream is triggered by executeUpdateOrder
     * and calls dineInRepo.callCreateOrder with the stored url, params and business id.
     */
    val lvDineInUpdateOrder: LiveData<Resource<CreatedOrder>> =
        Transformations.switchMap(_tagCreateOrder) {
            callUpdateOrder()
        }

    fun executeUpdateOrder(
        url: String,
        params: HashMap<String, String>,
        businessid: String
    ) {
        _url.value = url
        _params.value = params
        _businessid.value = businessid
        _tagCreateOrder.value = true
    }

    private fun callUpdateOrder(): LiveData<Resource<CreatedOrder>> {
        return dineInRepo.callCreateOrder(_url.value!!, _params.value!!, _businessid.value!!)
    }

    //Dinein Order View
    private val _tagDineInOrderView = MutableLiveData<Boolean>()
    /**
     * Reads the same _id and _businessid holders as lvDineInCreatedOrder, so a later
     * executeDineInCreatedOrder call changes what this request uses if the request runs after it.
     */
    val lvDineInOrderView: LiveData<Event<Resource<CreatedOrder>>> =
        Transformations.switchMap(_tagDineInOrderView) {
            callGetDineInOrderView()
        }

    fun executeDineInOrderView(id: String, businessid: String) {
        _id.value = id
        _businessid.value = businessid
        _tagDineInOrderView.value = true
    }

    private fun callGetDineInOrderView(): LiveData<Event<Resource<CreatedOrder>>> {
        return dineInRepo.callGetDineInOrderView(_id.value!!, _businessid.value!!)
    }


    //Send Ratings
    private val _tagSendRatings = MutableLiveData<Boolean>()
    private val _order_id = MutableLiveData<String>()
    private val _restaurant_id = MutableLiveData<String>()
    private val _order_type = MutableLiveData<String>()
    /**
     * The only non-String holder; the Int rating reaches callSendRatings unchanged.
     */
    private val _ratings = MutableLiveData<Int>()
    private val _message = MutableLiveData<String>()
    private val _responce = MutableLiveData<String>()
    val lvSendRatings: LiveData<Event<Resource<JSONObject>>> =
        Transformations.switchMap(_tagSendRatings) {
            callSendRatings()
        }

    /**
     * Overwrites the shared customer id holder along with the rating holders before setting the
     * flag.
     */
    fun executeSendRatings(
        order_id: String, restaurant_id: String, customer_id: String,
        order_type: String, rating: Int,
        message: String, responce: String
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

    private fun callSendRatings(): LiveData<Event<Resource<JSONObject>>> {
        // All seven holders are read with !!, and executeSendRatings sets each one before the
        // flag, so they are non-null when this is reached through that method.
        return dineInRepo.callSendRatings(_order_id.value!!,_restaurant_id.value!!,_customer_id.value!!,_order_type.value!!,_ratings.value!!,_message.value!!,_responce.value!!)
    }


}
