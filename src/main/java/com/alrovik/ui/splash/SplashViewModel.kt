/*
 * Starts the splash screen's repository calls and exposes each result as LiveData wrapping a
 * Resource. Each request pairs a Boolean trigger with a switchMap onto a repository call. Setting
 * the trigger in an execute method starts a fresh call, but only while the matching getLv LiveData
 * has an active observer. The restaurant details and gallery requests share one stored restaurant
 * id.
 */
package com.alrovik.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.Referral
import com.alrovik.data.model.Rewards
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<SplashNavigator>() {
  private val _tagGetRestaurantsDetails = MutableLiveData<Boolean>()
  /**
   * The id is shared by both restaurant requests and is read when the switchMap block runs, not
   * when execute is called. A later execute with another id changes the id used by any request
   * that has not yet run.
   */
  private val _restaurantsId = MutableLiveData<String>()
  /**
   * setValue notifies even when the value is true again, so each execute drops the previous
   * repository LiveData and subscribes to a new call.
   */
  private val lvGetRestaurantsDetails: LiveData<Resource<BusinessRestaurant>> =
      _tagGetRestaurantsDetails.switchMap { callRestaurantsDetails() }
  /**
   * Nothing is requested until this LiveData is observed, even if executeGetRestaurantsDetails ran
   * earlier.
   */
  fun getLvGetRestaurantsDetails() = lvGetRestaurantsDetails

  private val _tagGetGalleryVideo = MutableLiveData<Boolean>()
  private val lvGetGalleryVideo: LiveData<Resource<BusinessGallery>> =
      _tagGetGalleryVideo.switchMap { callGetGalleryVideo() }
  fun getLvGetGalleryVideo() = lvGetGalleryVideo

  private val _tagGetSiteSetting = MutableLiveData<Boolean>()
  private val lvGetSiteSetting: LiveData<Resource<SiteSettings>> =
      _tagGetSiteSetting.switchMap { callGetSiteSettings() }
  fun getLvGetSiteSetting() = lvGetSiteSetting

  private val _tagGetReferrals = MutableLiveData<Boolean>()
  private val lvGetReferral: LiveData<Resource<Referral>> = _tagGetReferrals.switchMap { callGetReferrals() }
  fun getLvGetReferral() = lvGetReferral

  private val _tagGetRewards = MutableLiveData<Boolean>()
  private val lvGetRewards: LiveData<Resource<Rewards>> = _tagGetRewards.switchMap { callGetRewards() }
  fun getLvGetRewards() = lvGetRewards

  private val _tagGetUser = MutableLiveData<Boolean>()
  private val lvGetUserDetails: LiveData<Resource<UserDetails>> = _tagGetUser.switchMap {
    callGetUserProfile() }
  fun getLvGetUserDetails() = lvGetUserDetails


  /**
   * The id must be set before the trigger. With an observer attached, setting the trigger runs
   * callRestaurantsDetails at once, and its !! would throw if the id were still null.
   */
  fun executeGetRestaurantsDetails(restaurantsId: String) {
    _restaurantsId.value = restaurantsId
    _tagGetRestaurantsDetails.value = true
  }

  private fun callRestaurantsDetails() =
      splashRepo.callRestaurantsDetails(_restaurantsId.value!!)

  fun executeGetGalleryVideo(restaurantsId: String) {
    _restaurantsId.value = restaurantsId
    _tagGetGalleryVideo.value = true
  }

  private fun callGetGalleryVideo() =
      splashRepo.callGetGalleryVideo(_restaurantsId.value!!)

  /**
   * LiveData.setValue must be called on the main thread, and the same holds for every execute
   * method here.
   */
  fun executeGetSiteSettings() {
    _tagGetSiteSetting.value = true
  }

  private fun callGetSiteSettings() = splashRepo.callGetSiteSettings()

  fun executeGetReferrals() {
    _tagGetReferrals.value = true
  }

  private fun callGetReferrals() = splashRepo.callGetReferals()


  fun executeGetRewards() {
    _tagGetRewards.value = true
  }

  private fun callGetRewards() = splashRepo.callGetRewards()

  fun executeGetUser() {
    _tagGetUser.value = true
  }

  private fun callGetUserProfile() = splashRepo.callGetUserProfile()

}
