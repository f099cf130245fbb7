/*
 * Loads a restaurant's reviews and its gallery. Each goes through apiResource as a new LiveData
 * that emits loading and then the result.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.Review
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Restaurant info: reviews and gallery. */
class InfoRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetReviews(restaurant: String, nopaginate: String): LiveData<Resource<ArrayList<Review>>> =
        apiResource { apiHelper.getReviews(restaurant, nopaginate) }

    /**
     * Takes only the restaurant id, and the answer is a single BusinessGallery object, not a list.
     */
    fun callGetGalleryVideo(restaurantsId: String): LiveData<Resource<BusinessGallery>> =
        apiResource { apiHelper.getGalleryVideo(restaurantsId) }
}
