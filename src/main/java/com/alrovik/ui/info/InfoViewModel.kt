/*
 * Turns explicit requests into observable repository results for reviews and gallery video. Each
 * execute method writes its arguments into private MutableLiveData holders and then sets a Boolean
 * trigger. switchMap on that trigger calls InfoRepo with the stored values and passes the repo's
 * LiveData to observers. Every execute call must run on the main thread because it uses setValue.
 */
package com.alrovik.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.Review
import com.alrovik.data.network.repo.InfoRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InfoViewModel @Inject constructor(private val infoRepo: InfoRepo) : BaseViewModel<InfoNavigator>() {


    private val _tagGetReviews = MutableLiveData<Boolean>()
    private val _restaurant = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()

  val lvGetReview = _tagGetReviews.switchMap {
        callGetReviews()
    }

    fun executeGetReview(
        restaurant: String,
        nopaginate: String
    ) {
        // Arguments go in before the trigger because the switchMap lambda reads them with !! as
        // soon as the trigger changes while lvGetReview is observed.
        _restaurant.value = restaurant
        _nopaginate.value = nopaginate
        _tagGetReviews.value = true
    }

    private fun callGetReviews(): LiveData<Resource<ArrayList<Review>>> {
        return infoRepo.callGetReviews(_restaurant.value!!, _nopaginate.value!!)
    }


    private val _tagGetGalleryVideo = MutableLiveData<Boolean>()
    private val _restaurantsId = MutableLiveData<String>()

    val lvGetGalleryVideo = _tagGetGalleryVideo.switchMap {
        callGetGalleryVideo()
    }

    fun executeGetGalleryVideo(
        restaurantsId: String,
    ) {
        _restaurantsId.value = restaurantsId
        _tagGetGalleryVideo.value = true
    }

    private fun callGetGalleryVideo(): LiveData<Resource<BusinessGallery>> {
        return infoRepo.callGetGalleryVideo(_restaurantsId.value!!)
    }



}
