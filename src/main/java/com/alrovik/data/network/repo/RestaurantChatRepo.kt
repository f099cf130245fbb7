/*
 * Reads and sends the chat messages for an order through ApiHelper, with each call wrapped by
 * apiResource. Sending builds a multipart request: textParts turns the text fields into parts, and
 * filePart turns the optional attachment into its own part.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Message
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import com.alrovik.data.network.filePart
import com.alrovik.data.network.textParts
import java.io.File
import javax.inject.Inject

/** The customer's chat with the restaurant about an order. */
class RestaurantChatRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * The query map is forwarded unchanged.
     */
    fun callGetAllMessages(params: HashMap<String, String>): LiveData<Resource<ArrayList<Message>>> =
        apiResource { apiHelper.getAllMessages(params) }

    fun callSendMessages(
        customer_id: String, order_id: String, restaurant_id: String, admin: String,
        message: String?, is_attach: String, status: String, attach: File?
    ): LiveData<Resource<Message>> = apiResource {
        // message and attach are both nullable and go through the same path either way. is_attach
        // is sent exactly as given and is not derived from whether attach is null.
        apiHelper.sendMessage(
            textParts(
                "customer_id" to customer_id, "order_id" to order_id, "restaurant_id" to restaurant_id,
                "admin" to admin, "message" to message, "is_attach" to is_attach, "status" to status
            ),
            filePart("attach", attach)
        )
    }
}
