/*
 * Sends one feedback message as a four-field map through apiEvent. The answer is a raw JSONObject
 * wrapped in Event.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Feedback about the app sent to the restaurant. */
class FeedbackRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * All four values are sent as given, with no check for a blank subject or message.
     */
    fun callSendFeedback(
        customer_id: String, restaurant_id: String, subject: String, message: String
    ): LiveData<Event<Resource<JSONObject>>> = apiEvent {
        apiHelper.sendFeedback(
            mapOf("customer_id" to customer_id, "restaurant_id" to restaurant_id, "subject" to subject, "message" to message)
        )
    }
}
