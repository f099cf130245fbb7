/*
 * Saves a card and creates a card payment intent. Each is a one-shot apiResource LiveData built
 * from a field map the caller supplies.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import org.json.JSONObject
import javax.inject.Inject

/** Saving a payment card. */
class CardRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callSaveCards(params: HashMap<String, String>): LiveData<Resource<SavedCard>> =
        apiResource { apiHelper.saveCard(params) }

    /**
     * The intent answer stays a raw JSONObject, so callers read its fields by name.
     */
    fun callCreatePaymentIntent(params: HashMap<String, String>): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.createCardPaymentIntent(params) }
}
