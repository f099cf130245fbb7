/*
 * Wraps the payment-flow calls to ApiHelper. The profile read goes through apiResource; the card,
 * payment-intent, place-order and profile-update calls go through apiEvent, so their Resource
 * arrives inside an Event. The payment-intent and profile bodies come from the shared builders in
 * RequestFields, while placing an order forwards the caller's own map.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.utils.Event
import javax.inject.Inject

/** Paying for an order: cards, payment intents and placing the order. */
class PaymentRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun getUserProfile(): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.getUserProfile() }

    fun getCards(customerId: String, nopaginate: String): LiveData<Event<Resource<ArrayList<SavedCard>>>> =
        apiEvent { apiHelper.getCards(customerId, nopaginate) }

    fun callCreatePaymentIntent(
        restaurant_id: String, customer_id: String, stripe_token_id: String,
        stripe_customer_id: String, service_type: String, amount: String, orderId: String
    ): LiveData<Event<Resource<PaymentIntentResponce>>> = apiEvent {
        // orderId fills the order_id key, which paymentIntentFields would otherwise leave as null.
        apiHelper.createPaymentIntent(
            paymentIntentFields(restaurant_id, customer_id, stripe_token_id, stripe_customer_id, service_type, amount, orderId)
        )
    }

    /**
     * The params map is forwarded unchanged, and nothing is added or checked here, so every order
     * field must already be in it.
     */
    fun callPlaceOrder(params: HashMap<String, String>): LiveData<Event<Resource<OrderDetail>>> =
        apiEvent { apiHelper.placeOrder(params) }

    fun callUpdateProfile(
        id: String, first_name: String, last_name: String, username: String, phone_number: String, phone_verify: String?
    ): LiveData<Event<Resource<UserDetails>>> = apiEvent {
        // id travels apart from the body as the first argument. phone_verify may be null, and then
        // the profile map holds null under that key.
        apiHelper.updateProfile(id, profileFields(first_name, last_name, username, phone_number, phone_verify))
    }
}
