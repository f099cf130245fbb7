/*
 * Serves the tracking screen with an order look-up, a reservation look-up and the rating call, all
 * wrapped by apiResource. Unlike OrderHistoryRepo, the rating result here is a plain Resource
 * rather than an Event, although the request body comes from the same ratingFields builder.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.Reservation
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import org.json.JSONObject
import javax.inject.Inject

/** Tracking an order or a reservation, and reviewing the order. */
class TrackOrderRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /** [url] is the order id the tracking screen was opened with. */
    fun callFetchOrders(url: String): LiveData<Resource<OrderDetail>> =
        apiResource { apiHelper.getOrderDetails(url) }

    /**
     * The reservation id is forwarded unchanged.
     */
    fun callFetchReservation(reservationId: String): LiveData<Resource<Reservation>> =
        apiResource { apiHelper.getReservation(reservationId) }

    fun callSendRatings(
        order_id: String, restaurant_id: String, customer_id: String, order_type: String,
        ratings: Int, message: String, responce: String
    ): LiveData<Resource<JSONObject>> = apiResource {
        // The body matches the one OrderHistoryRepo sends for the same arguments; only the
        // wrapping of the result differs.
        apiHelper.sendRatings(ratingFields(order_id, restaurant_id, customer_id, order_type, ratings, message, responce))
    }
}
