/*
 * Loads the FAQ categories and the chat count for one customer and restaurant. Each comes as a new
 * apiResource LiveData that makes its request once observed.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ChatCountRespoce
import com.alrovik.data.model.FAQCategory
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Help: FAQ categories and the count of open chats. */
class HelpRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetHelpCategories(): LiveData<Resource<java.util.ArrayList<FAQCategory>>> =
        apiResource { apiHelper.getHelpCategories() }

    /**
     * The count comes back inside ChatCountRespoce, not as a bare number.
     */
    fun callGetAllChatCount(customerId: String, restaurantId: String): LiveData<Resource<ChatCountRespoce>> =
        apiResource { apiHelper.getAllChatCount(customerId, restaurantId) }
}
