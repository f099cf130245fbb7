/*
 * Turns the profile edit screen's requests into repository calls through trigger LiveData: setting
 * a trigger makes its switchMap swap in a fresh repository LiveData, which the screen observes.
 * The update's six arguments wait in separate LiveData fields and are read when the update trigger
 * fires.
 */
package com.alrovik.ui.profile_edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.ProfileRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the profile edit screen; its layout calls the navigator's click callbacks. */
@HiltViewModel
class ProfileEditViewModel @Inject constructor(private val profileRepo: ProfileRepo) :
    BaseViewModel<ProfileEditNavigator>() {

    private val _tagGetUser = MutableLiveData<Boolean>()
    /**
     * Each set, even to the same true value, reruns switchMap and starts a new profile fetch.
     */
    val lvGetUserDetails: LiveData<Event<Resource<UserDetails>>> = _tagGetUser.switchMap {
        profileRepo.getUserProfile()
    }

    fun executeGetUser() {
        _tagGetUser.value = true
    }

    private val _tagUpdateProfile = MutableLiveData<Boolean>()
    private val _id = MutableLiveData<String>()
    private val _firstName = MutableLiveData<String>()
    private val _lastName = MutableLiveData<String>()
    private val _username = MutableLiveData<String>()
    private val _phoneNumber = MutableLiveData<String>()
    private val _phoneVerify = MutableLiveData<String>()
    val lvUpdateProfile: LiveData<Event<Resource<UserDetails>>> = _tagUpdateProfile.switchMap {
        // The six values are read when switchMap runs, so they are those stored by the latest
        // executeUpdateProfile call.
        profileRepo.callUpdateProfile(
            _id.value!!, _firstName.value!!, _lastName.value!!, _username.value!!, _phoneNumber.value!!, _phoneVerify.value!!
        )
    }

    fun executeUpdateProfile(
        id: String, first_name: String, last_name: String, username: String, phone_number: String, phone_verify: String
    ) {
        _id.value = id
        _firstName.value = first_name
        _lastName.value = last_name
        _username.value = username
        _phoneNumber.value = phone_number
        _phoneVerify.value = phone_verify
        // Set last, after every argument, because it starts the call that reads them.
        _tagUpdateProfile.value = true
    }
}
