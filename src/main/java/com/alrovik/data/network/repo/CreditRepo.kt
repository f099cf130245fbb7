/*
 * Backs the wallet screens. It loads history, the profile and saved cards, and on the top-up side
 * it creates payment intents and adds funds. Each method returns a new apiResource LiveData, so
 * nothing is cached and calling a method again repeats the request.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.data.model.WalletHistory
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import org.json.JSONObject
import javax.inject.Inject

/** Wallet credit: history, top-up and the cards to pay it with. */
class CreditRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun getWalletHistory(customerId: String, restaurantId: String, nopaginate: String): LiveData<Resource<ArrayList<WalletHistory>>> =
        apiResource { apiHelper.getWalletHistory(customerId, restaurantId, nopaginate) }

    /**
     * The same profile call as LoginRepo.getUserProfile.
     */
    fun getUserProfile(): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.getUserProfile() }

    /**
     * DineInRepo uses the same paymentIntentFields builder but returns the result wrapped in
     * Event.
     */
    fun callCreatePaymentIntent(
        restaurant_id: String, customer_id: String, stripe_token_id: String,
        stripe_customer_id: String, service_type: String, amount: String
    ): LiveData<Resource<PaymentIntentResponce>> = apiResource {
        apiHelper.createPaymentIntent(
            paymentIntentFields(restaurant_id, customer_id, stripe_token_id, stripe_customer_id, service_type, amount)
        )
    }

    fun getCards(customerId: String, nopaginate: String): LiveData<Resource<ArrayList<SavedCard>>> =
        apiResource { apiHelper.getCards(customerId, nopaginate) }

    fun callAddFund(
        customerId: String, restaurantId: String, purpose: String,
        transation_type: String, transation_detail: String, amount: String
    ): LiveData<Resource<JSONObject>> = apiResource {
        // The transation_type and transation_detail arguments go out under the keys
        // transaction_type and transaction_details, and all amounts and ids stay strings.
        apiHelper.addFund(
            mapOf(
                "customer_id" to customerId, "restaurant_id" to restaurantId, "purpose" to purpose,
                "transaction_type" to transation_type, "transaction_details" to transation_detail, "amount" to amount
            )
        )
    }
}
