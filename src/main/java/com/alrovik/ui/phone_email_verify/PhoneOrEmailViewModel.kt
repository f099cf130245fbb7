/*
 * Drives the phone and email verification calls through ProfileRepo: sending an OTP, verifying
 * phone and email OTPs, requesting a forgotten password and updating the profile. Each flow stores
 * its arguments in private MutableLiveData fields and then writes true to its trigger.
 * Transformations.switchMap builds the lv property over that trigger with a lambda that reads
 * those fields. _id and _username are shared: three execute methods write _id and two write
 * _username, so each call overwrites what the others read.
 */
package com.alrovik.ui.phone_email_verify

import androidx.lifecycle.MutableLiveData
import com.alrovik.ui.base.Transformations
import com.alrovik.data.network.repo.ProfileRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhoneOrEmailViewModel @Inject constructor(

    val profileRepo: ProfileRepo
) :
    BaseViewModel<PhoneOrEmailNavigator>() {

// SEND OTP
    private val _tagSendOtp = MutableLiveData<Boolean>()
    val lvSendOtp = Transformations.switchMap(_tagSendOtp) { callSendOtp() }


    //UpdateProfile
    private val _tagUpdateProfile = MutableLiveData<Boolean>()
    private val _id = MutableLiveData<String>()
    private val _first_name = MutableLiveData<String>()
    private val _last_name = MutableLiveData<String>()
    private val _username = MutableLiveData<String>()
    private val _phone_number = MutableLiveData<String>()
    private val _phone_verify = MutableLiveData<String>()
    val lvUpdateProfile =
        Transformations.switchMap(_tagUpdateProfile) { callUpdateProfile() }
    //UpdateProfileEnds

    //verify OTP
    private val _tagVerifyOtp = MutableLiveData<Boolean>()
    private val _type = MutableLiveData<String>()
    private val _otp = MutableLiveData<String>()
    val lvVerifyOtp = Transformations.switchMap(_tagVerifyOtp) { callVerifyOtp() }

    //verify OTP Ends

    //ForgotPassword
    val _tagForgotPassword = MutableLiveData<Boolean>()
    val lvForgotPassword = Transformations.switchMap(_tagForgotPassword) { callForgetPassword() }

    //ForgotPassword ends

    //Email OTP

    val _tagVerifyEmailOtp = MutableLiveData<Boolean>()
    private val _verify_type = MutableLiveData<String>()
    private val _email_otp = MutableLiveData<String>()
    val lvVerifyEmailOtp = Transformations.switchMap(_tagVerifyEmailOtp) { callSendEmailOtp() }








// SEND OTP
 fun executeSendOtp() {
    _tagSendOtp.value = true
}
    private fun callSendOtp() = profileRepo.callSendOtp()



   fun executeUpdateProfile(
        id: String,
        first_name: String,
        last_name: String,
        username: String,
        phone_number: String,
        phone_verify: String?
    ) {
        this._id.value = id
        this._first_name.value = first_name
        this._last_name.value = last_name
        this._username.value = username
        this._phone_number.value = phone_number
        this._phone_verify.value = phone_verify
        // The trigger is posted while the fields above use setValue, so they already hold the new
        // values when the trigger changes.
        _tagUpdateProfile.postValue(true)


    }

    private fun callUpdateProfile() = profileRepo.callUpdateProfile(
        this._id.value!!,
        this._first_name.value!!,
        this._last_name.value!!,
        this._username.value!!,
        this._phone_number.value!!,
        this._phone_verify.value
    )

     fun executeVerifyOtp(id: String, type: String, otp: String) {
        // Overwrites the _id that callUpdateProfile and callSendEmailOtp also read.
        this._id.value = id
        this._type.value = type
        this._otp.value = otp
        _tagVerifyOtp.value = true
    }

    private fun callVerifyOtp() = profileRepo.callVerifyOtp(
        this._id.value!!,
        this._type.value!!,
        this._otp.value!!
    )

     fun executeForgetPassword(username: String) {
        // Shares _username with the profile update flow and overwrites the username that flow last
        // stored.
        this._username.value = username
        _tagForgotPassword.value = true
    }

    private fun callForgetPassword() = profileRepo.callForgetPassword(
        this._username.value!!
    )

    fun executeVerifyEmailOtp(id: String,verify_type: String,email_otp: String) {
        this._id.value = id
        this._verify_type.value = verify_type
        this._email_otp.value = email_otp
        _tagVerifyEmailOtp.value = true
    }


    /**
     * Passes the stored id, verify type and OTP to profileRepo.callVerifyEmailOtp and throws if
     * any of them was never set.
     */
    private fun callSendEmailOtp() = profileRepo.callVerifyEmailOtp(
        this._id.value!!,
        this._verify_type.value!!,
        this._email_otp.value!!
    )




}
