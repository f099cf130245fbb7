package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.utils.Event
import javax.inject.Inject

/** The customer's notification channels, saved on the profile. */
class NotificationRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /** Turns one channel ([setting]: push_notification, sms_notification or email_notification) on or off. */
    fun callUpdateNotification(id: String, setting: String, enabled: Boolean): LiveData<Event<Resource<UserDetails>>> =
        apiEvent { apiHelper.updateProfile(id, mapOf(setting to if (enabled) "1" else "0")) }
}
