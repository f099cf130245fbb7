/*
 * Carries the table-booking flow to ApiHelper. Making a booking and listing bookings go through
 * apiEvent, while updating one goes through apiResource and returns a plain Resource. The request
 * bodies are built inline here rather than in RequestFields, and each argument goes under a key of
 * the same name. An update sends the whole booking again, so callers supply every field, not just
 * the changed status.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Reservation
import com.alrovik.data.model.ReservationResponce
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Table reservations: booking a table, the user's list and cancelling one. */
class ReservationRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callMakeReservation(
        customer_id: String, restaurant_id: String, customer_name: String, guest_count: String, booking_email: String,
        booking_phone: String, booking_instruction: String, booking_date: String, booking_time: String, device_type: String
    ): LiveData<Event<Resource<Reservation>>> = apiEvent {
        // All ten values are non-null strings, so every key is present in the map. guest_count
        // stays a string, for example "4", rather than a number.
        apiHelper.makeReservation(
            mapOf(
                "customer_id" to customer_id, "restaurant_id" to restaurant_id, "customer_name" to customer_name,
                "guest_count" to guest_count, "booking_email" to booking_email, "booking_phone" to booking_phone,
                "booking_instruction" to booking_instruction, "booking_date" to booking_date,
                "booking_time" to booking_time, "device_type" to device_type
            )
        )
    }

    /**
     * The arguments pass through in the order they arrive, with status last.
     */
    fun callGetReservations(
        customerId: String, restaurantId: String, perPage: String, page: String, status: String
    ): LiveData<Event<Resource<ReservationResponce>>> =
        apiEvent { apiHelper.getReservations(customerId, restaurantId, perPage, page, status) }

    /** Sends the booking back with the new [status] (e.g. "Cancel"), the [device_type] and the [reason]. */
    fun callUpdateReservation(
        id: String, customer_id: String, restaurant_id: String, booking_id: String, customer_name: String,
        guest_count: String, booking_email: String, booking_phone: String, booking_instruction: String,
        booking_date: String, booking_time: String, device_type: String, status: String, reason: String?
    ): LiveData<Resource<JSONObject>> = apiResource {
        // id is sent outside the map while booking_id goes inside it. reason is the only nullable
        // entry; when it is absent, the map keeps the key with a null value.
        apiHelper.updateReservation(
            id,
            mapOf(
                "customer_id" to customer_id, "restaurant_id" to restaurant_id, "booking_id" to booking_id,
                "customer_name" to customer_name, "guest_count" to guest_count, "booking_email" to booking_email,
                "booking_phone" to booking_phone, "booking_instruction" to booking_instruction,
                "booking_date" to booking_date, "booking_time" to booking_time, "device_type" to device_type,
                "status" to status, "reason" to reason
            )
        )
    }
}
