/*
 * Loads chat history, question lists and the customer's recent orders, and sends messages as
 * multipart uploads. Every method returns a new apiResource LiveData that runs its request once
 * observed.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ChatMainQuestion
import com.alrovik.data.model.Message
import com.alrovik.data.model.MiniOrderResponce
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import com.alrovik.data.network.filePart
import com.alrovik.data.network.textParts
import java.io.File
import javax.inject.Inject

/** The customer's help chat with Alrovik support. */
class AlrovikChatRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetAllChat(params: HashMap<String, String>): LiveData<Resource<ArrayList<Message>>> =
        apiResource { apiHelper.getAllChat(params) }

    fun callGetGenralQuestion(page: String, id: String): LiveData<Resource<ArrayList<ChatMainQuestion>>> =
        apiResource { apiHelper.getGeneralQuestions(page, id) }

    /**
     * A null message drops that text part and a null attach drops the file part, so a message can
     * carry text, a file or both. is_attach is sent as given and is not derived from attach.
     */
    fun callSendMessagesToAlrovik(
        user_id: String, admin: String, message: String?, is_attach: String, status: String, attach: File?
    ): LiveData<Resource<Message>> = apiResource {
        apiHelper.sendMessageToAlrovik(
            textParts(
                "user_id" to user_id, "admin" to admin, "message" to message,
                "is_attach" to is_attach, "status" to status
            ),
            filePart("attach", attach)
        )
    }

    /**
     * Paging uses the page and per_page strings, which are passed through unchecked.
     */
    fun callGetMiniOrders(customer_Id: String, per_page: String, page: String): LiveData<Resource<MiniOrderResponce>> =
        apiResource { apiHelper.getMiniOrders(customer_Id, per_page, page) }

    fun callGetOrderQuestionMessages(id: String, nopaginate: String): LiveData<Resource<ArrayList<ChatMainQuestion>>> =
        apiResource { apiHelper.getOrderQuestions(id, nopaginate) }
}
