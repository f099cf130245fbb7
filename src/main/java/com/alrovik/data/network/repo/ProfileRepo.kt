/*
 * Turns each profile, password, referral and verification request of ApiHelper into LiveData for
 * its callers. Profile reads, updates and image removal go through apiEvent and come back as
 * Event<Resource<T>>, and the other calls go through apiResource as a bare Resource<T>. Request
 * bodies are maps keyed by the API's field names and built from the parameters, and images go as
 * multipart parts made by filePart.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Referral
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.data.network.filePart
import org.json.JSONObject
import com.alrovik.utils.Event
import java.io.File
import javax.inject.Inject

/** The signed-in user's profile, password and phone/email verification. */
class ProfileRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun getUserProfile(): LiveData<Event<Resource<UserDetails>>> =
        apiEvent { apiHelper.getUserProfile() }

    /**
     * Both files are required and sent together, under the part names "image" and "cover_image".
     */
    fun callUpdateProfile(id: String, image: File, cover_image: File): LiveData<Event<Resource<UserDetails>>> =
        apiEvent { apiHelper.updateProfileImages(id, filePart("image", image), filePart("cover_image", cover_image)) }

    fun callUpdateProfile(
        id: String, first_name: String, last_name: String, username: String, phone_number: String, phone_verify: String?
    ): LiveData<Event<Resource<UserDetails>>> = apiEvent {
        // phone_verify may be null; profileFields packs the five text values into the one field
        // set sent.
        apiHelper.updateProfile(id, profileFields(first_name, last_name, username, phone_number, phone_verify))
    }

    fun callRemoveProfileImage(id: String): LiveData<Event<Resource<JSONObject>>> =
        apiEvent { apiHelper.removeProfileImage(id) }

    fun callGetReferals(): LiveData<Resource<Referral>> =
        apiResource { apiHelper.getReferral() }

    fun callChangePassword(userId: String, password: String, current_password: String?): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.changePassword(userId, mapOf("password" to password, "current_password" to current_password)) }

    fun callSendOtp(): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.sendOtp() }

    fun callVerifyOtp(id: String, type: String, otp: String): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.verifyOtp(mapOf("id" to id, "type" to type, "otp" to otp)) }

    fun callForgetPassword(username: String): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.forgetPassword(mapOf("username" to username)) }

    fun callVerifyEmailOtp(id: String, verify_type: String, email_otp: String): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.verifyEmailOtp(mapOf("id" to id, "verify_type" to verify_type, "email_otp" to email_otp)) }
}
