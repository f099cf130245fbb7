/*
 * Exposes four profile requests, each as a LiveData built by switchMap over a Boolean trigger:
 * fetching user details, updating the profile with two image files, removing the profile image and
 * fetching referrals. Each execute method stores any inputs in MutableLiveData fields and then
 * fires its trigger. The matching private call method reads those fields and returns the
 * repository's LiveData. The update and removal requests share the _id field.
 */
package com.alrovik.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Referral
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.ProfileRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.json.JSONObject

@HiltViewModel
class ProfileViewModel @Inject constructor(private val profileRepo: ProfileRepo) :
    BaseViewModel<ProfileNavigator>() {

  /*
  * This API is get the profile details
  * */
  private val _tagGetUser = MutableLiveData<Boolean>()
  val lvGetUserDetails = _tagGetUser.switchMap {
    callGetUserProfile()
  }

  fun executeGetUser() {
    _tagGetUser.value = true
  }

  private fun callGetUserProfile(): LiveData<Event<Resource<UserDetails>>> {
    return profileRepo.getUserProfile()
  }

  /*
  * This API will update the profile details
  * */
  private val _tagUpdateProfile = MutableLiveData<Boolean>()
  /**
   * Both executeUpdateProfile and executeRemoveImage write this field, so the id a request sends
   * is whichever value was written last before its trigger fires.
   */
  private val _id = MutableLiveData<String>()
  private val _image = MutableLiveData<File>()
  private val _cover_image = MutableLiveData<File>()
  val lvUpdateProfile = _tagUpdateProfile.switchMap {
    callUpdateProfile()
  }

  fun executeUpdateProfile(id: String, image: File, cover_image: File) {
    _id.value = id
    _image.value = image
    _cover_image.value = cover_image
    // This trigger is posted rather than set, so callUpdateProfile runs on a later main-thread
    // pass and reads the three inputs as they stand at that point.
    _tagUpdateProfile.postValue(true)
  }

  private fun callUpdateProfile(): LiveData<Event<Resource<UserDetails>>> {

    return profileRepo.callUpdateProfile(_id.value!!, _image.value!!, _cover_image.value!!)
  }

  /*
  * This API will remove the profile image of user
  * */
  private val _tagRemoveImage = MutableLiveData<Boolean>()
  val lvRemoveProfileImage = _tagRemoveImage.switchMap {
    callRemoveProfileImage()
  }

  fun executeRemoveImage(id: String) {
    _id.value = id
    _tagRemoveImage.value = true
  }

  private fun callRemoveProfileImage(): LiveData<Event<Resource<JSONObject>>> {
    return profileRepo.callRemoveProfileImage(_id.value!!)
  }

  /*
  * This API is to get the referrals
  * */
  private val _tagGetReferrals = MutableLiveData<Boolean>()
  val lvGetReferral = _tagGetReferrals.switchMap {
    callGetReferrals()
  }

  fun executeGetReferrals() {
    _tagGetReferrals.value = true
  }

  private fun callGetReferrals(): LiveData<Resource<Referral>> {
    return profileRepo.callGetReferals()
  }
}
