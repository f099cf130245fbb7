/*
 * Drives three repository requests for the postcode screen: postcode search, a restaurant's
 * gallery video and site settings. Each execute method stores its input in a LiveData and then
 * sets a Boolean trigger, and a switchMap on that trigger calls the repository and exposes the
 * returned Resource stream.
 */
package com.alrovik.ui.postcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.network.repo.PostcodeRepo
import com.alrovik.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostcodeViewModel @Inject constructor(private val postcodeRepo: PostcodeRepo) :
    BaseViewModel<PostcodeNavigator>() {

  private val _tagSearchPostcode = MutableLiveData<Boolean>()
  private val _postcode = MutableLiveData<String>()

  /**
   * Runs on every value set on the trigger, even a repeated true, so each search issues a new
   * request, but only while lvGetPostcode has an active observer.
   */
  val lvGetPostcode = _tagSearchPostcode.switchMap {
    callGetPostcode()
  }

  /**
   * The postcode has to be stored before the trigger is set, because the trigger can run
   * callGetPostcode at once and that method reads the postcode with !!.
   */
  fun executeSearchPostcode(postcode: String) {
    _postcode.value = postcode
    _tagSearchPostcode.value = true
  }

  private fun callGetPostcode(): LiveData<Resource<Postcode>> {
    return postcodeRepo.callSearchPostcode(_postcode.value!!)
  }

  /*
  * This API will get the home video of particular
  * restaurant
  * */
  private val _tagGetGalleryVideo = MutableLiveData<Boolean>()
  private val _restaurantsId = MutableLiveData<String>()
  val lvGetGalleryVideo = _tagGetGalleryVideo.switchMap {
    callGetGalleryVideo()
  }

  fun executeGetGalleryVideo(restaurantsId: String) {
    _restaurantsId.value = restaurantsId
    _tagGetGalleryVideo.value = true
  }

  private fun callGetGalleryVideo(): LiveData<Resource<BusinessGallery>> {
    return postcodeRepo.callGetGalleryVideo(_restaurantsId.value!!)
  }

  /*
  *  This api will return the site settings
  * */
  private val _tagGetSiteSetting = MutableLiveData<Boolean>()
  val lvGetSiteSetting = _tagGetSiteSetting.switchMap {
    callGetSiteSettings()
  }

  fun executeGetSiteSettings() {
    _tagGetSiteSetting.value = true
  }

  private fun callGetSiteSettings(): LiveData<Resource<SiteSettings>> {
    return postcodeRepo.callGetSiteSettings()
  }
}
