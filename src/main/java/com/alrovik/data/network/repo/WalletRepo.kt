/*
 * Reads and deletes the user's saved cards, each through one ApiHelper call wrapped by
 * apiResource.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import org.json.JSONObject
import javax.inject.Inject

/** The user's saved cards. */
class WalletRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * This is the same ApiHelper call as PaymentRepo.getCards, but here the result is a plain
     * Resource rather than one inside an Event.
     */
    fun getCards(customerId: String, nopaginate: String): LiveData<Resource<ArrayList<SavedCard>>> =
        apiResource { apiHelper.getCards(customerId, nopaginate) }

    fun callDeleteCard(cardId: String): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.deleteCard(cardId) }
}
