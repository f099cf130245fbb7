/*
 * Sends the device token as device_id to updateFCMToken for the given user id and returns the
 * updated UserDetails through apiResource.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Registers this device's push token with the signed-in user. */
class MainRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * Nothing is cached, so each call sends the token again.
     */
    fun callUpdateFCMToken(id: String, device_id: String): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.updateFCMToken(id, mapOf("device_id" to device_id)) }
}
