/*
 * Serves the home screen by wrapping ApiHelper calls, some through apiResource and some through
 * apiEvent. Restaurant details, offers and postcode search give plain Resources, while menu, last
 * order and account deletion give Event-wrapped ones. Each method creates a new LiveData, so
 * calling it again repeats the request.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.MenuItemNew
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.Postcode
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Home and settings: restaurant, menu, offers, postcode, the last order and deleting the account. */
class HomeRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * Same request as CartRepo.callRestaurantDetails but without the Event wrapper.
     */
    fun callRestaurantDetails(restaurantId: String, postcode: String): LiveData<Resource<BusinessRestaurant>> =
        apiResource { apiHelper.getRestaurantDetails(restaurantId, postcode) }

    fun callRestaurantMenuDetails(
        prefilled: String, restaurantId: String, nopaginate: String
    ): LiveData<Event<Resource<ArrayList<MenuItemNew>>>> =
        apiEvent { apiHelper.getRestaurantMenu(restaurantId, prefilled, nopaginate) }

    fun callGetAllOffer(restaurantId: String): LiveData<Resource<AllOffers>> =
        apiResource { apiHelper.getAllOffers(restaurantId) }

    fun callSearchPostcode(postcode: String): LiveData<Resource<Postcode>> =
        apiResource { apiHelper.searchPostcode(postcode) }

    /**
     * perPage is sent first, ahead of restaurantId and customerId, in apiHelper's order.
     */
    fun callGetLastOrderDetail(
        perPage: String, restaurantId: String, customerId: String
    ): LiveData<Event<Resource<ArrayList<OrderHistory>>>> =
        apiEvent { apiHelper.getLastOrder(perPage, restaurantId, customerId) }

    /**
     * id names the account to delete, and the answer is a raw JSONObject inside an Event.
     */
    fun callDeleteAccount(id: String): LiveData<Event<Resource<JSONObject>>> =
        apiEvent { apiHelper.deleteAccount(id) }
}
