/*
 * Wraps every checkout-related ApiHelper call in apiEvent, so each method returns a new LiveData
 * of Event-wrapped Resources that emits loading and then the outcome once observed. The repository
 * holds no cart state of its own: the cart goes out as the carts string, and deleteAllCart clears
 * the online copy.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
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
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Cart and checkout: restaurant, menu, time slots, offers, vouchers and the online cart. */
class CartRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callRestaurantDetails(restaurantId: String, postcode: String): LiveData<Event<Resource<BusinessRestaurant>>> =
        apiEvent { apiHelper.getRestaurantDetails(restaurantId, postcode) }

    /**
     * The parameter order differs from apiHelper's, which takes restaurantId ahead of prefilled.
     */
    fun callRestaurantMenuDetails(
        prefilled: String, restaurantId: String, nopaginate: String
    ): LiveData<Event<Resource<ArrayList<MenuItemNew>>>> =
        apiEvent { apiHelper.getRestaurantMenu(restaurantId, prefilled, nopaginate) }

    fun callGetTimeSlot(restaurantId: String, date: String): LiveData<Event<Resource<TimeSlotResponce>>> =
        apiEvent { apiHelper.getTimeSlot(restaurantId, date) }

    fun callGetAllOffers(restaurantId: String): LiveData<Event<Resource<AllOffers>>> =
        apiEvent { apiHelper.getAllOffers(restaurantId) }

    fun callGetCheckoutList(
        restaurantId: String, orderType: String, status: String
    ): LiveData<Event<Resource<ArrayList<DefaultInstructions>>>> =
        apiEvent { apiHelper.getCheckoutList(restaurantId, orderType, status) }

    /**
     * carts is sent as one string field beside customer_id and is not built or checked here.
     */
    fun callUpdateCartOnline(customerId: String, carts: String): LiveData<Event<Resource<ArrayList<UploadCartItems>>>> =
        apiEvent { apiHelper.updateCartOnline(mapOf("customer_id" to customerId, "carts" to carts)) }

    /**
     * A null params map is sent as an empty map rather than skipped.
     */
    fun callOfferCheck(params: HashMap<String, String>?): LiveData<Event<Resource<OfferCheckOrder>>> =
        apiEvent { apiHelper.offerCheck(params.orEmpty()) }

    fun callGetRewards(): LiveData<Event<Resource<Rewards>>> =
        apiEvent { apiHelper.getRewards() }

    fun callApplyVoucherCode(
        voucherCode: String, restaurantId: String, orderType: String, deliveryDate: String
    ): LiveData<Event<Resource<RestaurantVoucher>>> = apiEvent {
        // voucherFields builds the fields, and DineInRepo uses it too for dine-in promo codes that
        // have no delivery date.
        apiHelper.applyVoucherCode(voucherFields(voucherCode, restaurantId, orderType, deliveryDate))
    }

    /**
     * Takes no arguments. DineInRepo.callDeleteCartOnline makes the same call without the Event
     * wrapper.
     */
    fun deleteAllCart(): LiveData<Event<Resource<JSONObject>>> =
        apiEvent { apiHelper.deleteAllCart() }
}
