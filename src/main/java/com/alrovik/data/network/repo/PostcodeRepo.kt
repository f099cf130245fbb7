/*
 * Three read-only look-ups, each one ApiHelper call wrapped by apiResource and returned as
 * LiveData of a Resource. The gallery and site-settings calls are the same as those in SplashRepo.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Postcode entry: postcode look-up, gallery and site settings. */
class PostcodeRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * The postcode is passed on as given, with no trimming or reformatting here.
     */
    fun callSearchPostcode(postcode: String): LiveData<Resource<Postcode>> =
        apiResource { apiHelper.searchPostcode(postcode) }

    fun callGetGalleryVideo(restaurantsId: String): LiveData<Resource<BusinessGallery>> =
        apiResource { apiHelper.getGalleryVideo(restaurantsId) }

    fun callGetSiteSettings(): LiveData<Resource<SiteSettings>> =
        apiResource { apiHelper.getSiteSettings() }
}
