/*
 * Turns each past-order request into a single ApiHelper call wrapped by apiResource or apiEvent.
 * Callers get LiveData of a Resource, and the apiEvent methods wrap that Resource in an Event. The
 * repository keeps no state beyond apiHelper, and every method hands its arguments straight on.
 * The rating body comes from ratingFields, which TrackOrderRepo also uses.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.DineInHistoryResponce
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.UsersList
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Past orders (delivery, collection and dine-in), receipts, reviews and reordering. */
class OrderHistoryRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * Order details come back as a plain Resource, not inside an Event, unlike the rating, history
     * and dine-in calls below.
     */
    fun callFetchOrderDetails(orderId: String): LiveData<Resource<OrderDetail>> =
        apiResource { apiHelper.getOrderDetails(orderId) }

    fun callSendRatings(
        order_id: String, restaurant_id: String, customer_id: String, order_type: String,
        ratings: Int, message: String, responce: String
    ): LiveData<Event<Resource<JSONObject>>> = apiEvent {
        // The seven arguments become the request map built by ratingFields. ratings stays an Int
        // there, under the key rating, while the other six values stay strings.
        apiHelper.sendRatings(ratingFields(order_id, restaurant_id, customer_id, order_type, ratings, message, responce))
    }

    /**
     * Paging values arrive as strings, for example perPage "10" and page "2", and are passed on
     * unchanged in the same order.
     */
    fun callFetchPreviousOrders(
        customerId: String, resturantId: String, previousStatus: String, perPage: String, page: String
    ): LiveData<Event<Resource<OrderHistoryResponce>>> =
        apiEvent { apiHelper.getPreviousOrders(customerId, resturantId, previousStatus, perPage, page) }

    fun callGetOrderCartItems(orderId: String): LiveData<Resource<ArrayList<FetchCartItems>>> =
        apiResource { apiHelper.getOrderCartItems(orderId) }

    /**
     * The order changes here: businessId is passed first to getDineInHistory, ahead of customerId
     * and eposCustomerId.
     */
    fun callGetDineInHistory(
        customerId: String, eposCustomerId: String, businessId: String
    ): LiveData<Event<Resource<DineInHistoryResponce>>> =
        apiEvent { apiHelper.getDineInHistory(businessId, customerId, eposCustomerId) }

    /**
     * This call and the three after it each swap their two arguments, so businessid reaches
     * ApiHelper before nopaginate.
     */
    fun callGetDineinSiteSettings(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<DineinSiteSettings>>>> =
        apiEvent { apiHelper.getDineinSiteSettings(businessid, nopaginate) }

    fun callGetDineinPaymentMethods(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<PaymentMethod>>>> =
        apiEvent { apiHelper.getDineinPaymentMethods(businessid, nopaginate) }

    fun callGetDineinTableStatuses(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<TablesStatuses>>>> =
        apiEvent { apiHelper.getDineinTableStatuses(businessid, nopaginate) }

    fun callGetDineinUsersMini(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<UsersList>>>> =
        apiEvent { apiHelper.getDineinUsersMini(businessid, nopaginate) }
}
