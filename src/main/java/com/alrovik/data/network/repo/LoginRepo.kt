/*
 * Each method wraps one ApiHelper call in apiResource and returns a new LiveData that makes its
 * request once observed. Both login answers and the profile come back as UserDetails, and no user
 * or token is stored here.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Sign-in by email or social account, then the profile and the cart kept online. */
class LoginRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun performUserLogin(email: String, password: String, device_id: String): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.login(mapOf("email" to email, "password" to password, "device_id" to device_id)) }

    /**
     * All five fields may be null and go into the map as they are; none is dropped here.
     */
    fun performSocialLogin(
        first_name: String?, last_name: String?, username: String?, device_id: String?, social_id: String?
    ): LiveData<Resource<UserDetails>> = apiResource {
        apiHelper.socialLogin(
            mapOf(
                "first_name" to first_name, "last_name" to last_name, "username" to username,
                "device_id" to device_id, "social_id" to social_id
            )
        )
    }

    fun getUserProfile(): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.getUserProfile() }

    /**
     * nopaginate is passed through unchanged.
     */
    fun getCartItems(nopaginate: String): LiveData<Resource<ArrayList<FetchCartItems>>> =
        apiResource { apiHelper.getCartItems(nopaginate) }
}
