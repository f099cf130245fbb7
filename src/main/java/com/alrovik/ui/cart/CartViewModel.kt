/*
 * Triggers the cart screen's network calls and exposes their results as observable streams. Each
 * execute method stores its arguments in MutableLiveData holders and then sets a Boolean trigger.
 * The trigger's switchMap calls a private method that reads those holders and returns the CartRepo
 * LiveData. The lv* properties deliver the results. _restaurantId is shared by the detail, menu,
 * time-slot, offer, checkout and voucher requests, so each request reads the id last written by
 * any of them.
 */
package com.alrovik.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.DefaultInstructions
import com.alrovik.data.model.MenuItemNew
import com.alrovik.data.model.OfferCheckOrder
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Rewards
import com.alrovik.data.model.TimeSlotResponce
import com.alrovik.data.model.UploadCartItems
import com.alrovik.data.network.repo.CartRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepo: CartRepo
) : BaseViewModel<CartNavigator>() {

    /**
     * LiveData does not skip equal values, so setting true again re-runs the request every time.
     * The switchMap body runs only while lvGetRestaurantDetail has an active observer.
     */
    private val _tagFetchRestuarntDetail = MutableLiveData<Boolean>()
    private val _restaurantId = MutableLiveData<String>()
    private val _postcode = MutableLiveData<String>()
    /**
     * switchMap drops the previous repository source when a new trigger arrives, so observers only
     * see the latest request's result.
     */
    val lvGetRestaurantDetail = _tagFetchRestuarntDetail.switchMap {
        callGetRestaurantDetail()
    }


    //get restaurant detail
    fun executeRestaurantDetail(restaurantId: String, postcode: String) {
        // The holders are filled before the trigger because setValue on the trigger can run
        // callGetRestaurantDetail at once, and that method reads them.
        _restaurantId.value = restaurantId
        _postcode.value = postcode

        _tagFetchRestuarntDetail.value = true
    }

    /**
     * The !! reads need executeRestaurantDetail to have run first, since nothing else sets
     * _postcode.
     */
    private fun callGetRestaurantDetail(): LiveData<Event<Resource<BusinessRestaurant>>> {
        val restaurantId = _restaurantId.value!!
        val postcode = _postcode.value!!
        return cartRepo.callRestaurantDetails(restaurantId, postcode)
    }


    //get restaurant menu
    private val _tagFetchRestaurantMenu = MutableLiveData<Boolean>()
    /**
     * These holders are written only by executeRestaurantMenu and are passed unchanged to the
     * repository.
     */
    private val _prefilled = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()
    val lvGetRestaurantMenu = _tagFetchRestaurantMenu.switchMap {
        callGetRestaurantMenu()
    }


    //get restaurant menu
    fun executeRestaurantMenu(prefilled: String, restaurantId: String, nopaginate: String) {
        _prefilled.value = prefilled
        // Overwrites the shared restaurant id, which later detail, slot, offer and checkout
        // requests also read.
        _restaurantId.value = restaurantId
        _nopaginate.value = nopaginate

        _tagFetchRestaurantMenu.value = true
    }

    private fun callGetRestaurantMenu(): LiveData<Event<Resource<ArrayList<MenuItemNew>>>> {
        val prefilled = _prefilled.value!!
        val restaurantId = _restaurantId.value!!
        val nopaginate = _nopaginate.value!!
        return cartRepo.callRestaurantMenuDetails(prefilled, restaurantId, nopaginate)
    }

    //get time slots
    private val _tagGetTimeSlots = MutableLiveData<Boolean>()
    /**
     * Written only by executeTimeSlots.
     */
    private val _date = MutableLiveData<String>()
    val lvGetTimeSlots = _tagGetTimeSlots.switchMap {
        callGetTimeSlots()
    }


    //get time slots
    fun executeTimeSlots(restaurantId: String, date: String) {
        _restaurantId.value = restaurantId
        _date.value = date

        _tagGetTimeSlots.value = true
    }

    /**
     * Takes the restaurant id from the shared holder, so it uses whichever id was set last before
     * the switchMap ran.
     */
    private fun callGetTimeSlots(): LiveData<Event<Resource<TimeSlotResponce>>> {
        val restaurantId = _restaurantId.value!!
        val date = _date.value!!
        return cartRepo.callGetTimeSlot(restaurantId, date)
    }


    //get All Offers
    private val _tagGetAllOffers = MutableLiveData<Boolean>()
    /**
     * This request uses only the shared restaurant id.
     */
    val lvGetAllOffers = _tagGetAllOffers.switchMap {
        callGetAllOffers()
    }

    //get offers
    fun executeAllOffers(restaurantId: String) {
        _restaurantId.value = restaurantId
        _tagGetAllOffers.value = true
    }

    private fun callGetAllOffers(): LiveData<Event<Resource<AllOffers>>> {
        val restaurantId = _restaurantId.value!!
        return cartRepo.callGetAllOffers(restaurantId)
    }

    //get checkout list
    private val _tagGetCheckoutList = MutableLiveData<Boolean>()
    /**
     * _orderType belongs to the checkout request, while the voucher request keeps its own
     * _order_type.
     */
    private val _orderType = MutableLiveData<String>()
    private val _status = MutableLiveData<String>()
    val lvGetCheckoutList = _tagGetCheckoutList.switchMap {
        callGetCheckoutList()
    }

    //get checkout list
    fun executeGetCheckoutList(restaurantId: String, orderType: String, status: String) {
        _restaurantId.value = restaurantId
        _orderType.value = orderType
        _status.value = status
        _tagGetCheckoutList.value = true
    }

    /**
     * All three values are read with !!, so executeGetCheckoutList must have run first.
     */
    private fun callGetCheckoutList(): LiveData<Event<Resource<ArrayList<DefaultInstructions>>>> {
        val restaurantId = _restaurantId.value!!
        val orderType = _orderType.value!!
        val status = _status.value!!
        return cartRepo.callGetCheckoutList(restaurantId, orderType, status)
    }

    /**
     * The update-cart request uses its own customer and cart holders and does not touch the shared
     * restaurant id.
     */
    private val _tagUpdateCartOnline = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _carts = MutableLiveData<String>()
    val lvGetUpdateCartOnline = _tagUpdateCartOnline.switchMap {
        callUpdateCartOnline()
    }


    //update cart online
    fun executeUpdateCartOnline(customerId: String, carts: String) {
        // postValue may be called from any thread. Each value is applied later on the main thread,
        // in posting order, so the holders are filled before the trigger runs the switchMap.
        _customerId.postValue(customerId)
        _carts.postValue(carts)
        _tagUpdateCartOnline.postValue(true)
    }

    /**
     * Reads the holders when the posted trigger is dispatched, not when executeUpdateCartOnline
     * was called.
     */
    private fun callUpdateCartOnline(): LiveData<Event<Resource<ArrayList<UploadCartItems>>>> {
        val customerId = _customerId.value!!
        val carts = _carts.value!!
        return cartRepo.callUpdateCartOnline(customerId, carts)
    }


    //offer check
    private val _tagOfferCheck = MutableLiveData<Boolean>()
    /**
     * The map may be null because executeOfferCheck accepts a nullable argument.
     */
    private val _params = MutableLiveData<HashMap<String, String>>()
    val lvOfferCheck = _tagOfferCheck.switchMap {
        callOfferCheck()
    }


    //offer check
    fun executeOfferCheck(gernrateParams: HashMap<String, String>?) {
        // A null argument is stored as is and passed through to callOfferCheck.
        _params.postValue(gernrateParams)
        _tagOfferCheck.postValue(true)
    }

    /**
     * No !! is used here, so a missing params map reaches the repository as null.
     */
    private fun callOfferCheck(): LiveData<Event<Resource<OfferCheckOrder>>> {
        return cartRepo.callOfferCheck(_params.value)
    }


    //get rewards
    private val _tagGetRewards = MutableLiveData<Boolean>()
    /**
     * Takes no arguments, so each trigger repeats the same rewards request.
     */
    val lvGetRewards = _tagGetRewards.switchMap {
        callGetRewards()
    }


    //get rewards
    fun executeGetRewards() {
        _tagGetRewards.value = true
    }

    private fun callGetRewards(): LiveData<Event<Resource<Rewards>>> {
        return cartRepo.callGetRewards()
    }


    //apply voucher Code
    private val _tagApplyVoucherCode = MutableLiveData<Boolean>()
    /**
     * These holders are set only by executeApplyVoucherCode, which posts them before the trigger.
     */
    private val _voucher_code = MutableLiveData<String>()

    private val _order_type = MutableLiveData<String>()
    private val delivery_date = MutableLiveData<String>()
    val lvApplyVoucherCode = _tagApplyVoucherCode.switchMap {
        callApplyVoucherCode()
    }

    fun executeApplyVoucherCode(
        voucher_code: String,
        resturant_id: String,
        order_type: String,
        deliveryDate: String
    ) {
        _voucher_code.postValue(voucher_code)
        // Posting here also replaces the shared restaurant id that the other requests read.
        _restaurantId.postValue(resturant_id)
        _order_type.postValue(order_type)
        delivery_date.postValue(deliveryDate)
        _tagApplyVoucherCode.postValue(true)
    }

    /**
     * All four values must have been posted beforehand, because each is read with !!.
     */
    private fun callApplyVoucherCode(): LiveData<Event<Resource<RestaurantVoucher>>> {
        val voucherCode = _voucher_code.value!!
        val restaurantId = _restaurantId.value!!
        val orderType = _order_type.value!!
        val deliveryDate = delivery_date.value!!
        return cartRepo.callApplyVoucherCode(voucherCode, restaurantId, orderType, deliveryDate)
    }


    //delete all cart
    private val _tagDeleteAllCart = MutableLiveData<Boolean>()
    /**
     * Emits the repository's delete result each time executedeleteAllCart posts the trigger while
     * this stream is observed.
     */
    val lvdeleteAllCart = _tagDeleteAllCart.switchMap {
        deleteAllCart()
    }

    fun executedeleteAllCart() {
        _tagDeleteAllCart.postValue(true)
    }

    private fun deleteAllCart(): LiveData<Event<Resource<JSONObject>>> {
        return cartRepo.deleteAllCart()
    }


}
