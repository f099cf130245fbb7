/*
 * Sends a new account's details to ApiHelper.signup as one map, and returns the result as LiveData
 * from apiResource, as the profile read below does.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Creating an account. */
class SignupRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun performUserSignup(
        email: String, password: String, firstname: String, lastname: String,
        phonenumber: String, refferedby: String, deviceid: String?
    ): LiveData<Resource<UserDetails>> = apiResource {
        // Keys differ from the parameter names: refferedby goes out as "referred_by" and
        // phonenumber as "phone_number", and a null deviceid stays in the map as "device_id".
        apiHelper.signup(
            mapOf(
                "email" to email, "password" to password, "first_name" to firstname, "last_name" to lastname,
                "phone_number" to phonenumber, "referred_by" to refferedby, "device_id" to deviceid
            )
        )
    }

    /** A new profile request on every read. */
    val userProfile: LiveData<Resource<UserDetails>>
        get() = apiResource { apiHelper.getUserProfile() }
}
