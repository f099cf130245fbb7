/*
 * Groups the reads made at start-up, each one ApiHelper call wrapped by apiResource and returned
 * as LiveData of a Resource. This class ties the calls together in no way, so it sets no order
 * among them. The gallery and site-settings calls are the same as PostcodeRepo's, and the profile
 * call is the same as PaymentRepo.getUserProfile.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.Referral
import com.alrovik.data.model.Rewards
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** What the app loads at start: restaurant, gallery, site settings, referral, rewards and the user. */
class SplashRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * getRestaurantDetails always receives null as its second argument from this method.
     */
    fun callRestaurantsDetails(restaurantsId: String): LiveData<Resource<BusinessRestaurant>> =
        apiResource { apiHelper.getRestaurantDetails(restaurantsId, null) }

    fun callGetGalleryVideo(restaurantsId: String): LiveData<Resource<BusinessGallery>> =
        apiResource { apiHelper.getGalleryVideo(restaurantsId) }

    fun callGetSiteSettings(): LiveData<Resource<SiteSettings>> =
        apiResource { apiHelper.getSiteSettings() }

    fun callGetReferals(): LiveData<Resource<Referral>> =
        apiResource { apiHelper.getReferral() }

    fun callGetRewards(): LiveData<Resource<Rewards>> =
        apiResource { apiHelper.getRewards() }

    fun callGetUserProfile(): LiveData<Resource<UserDetails>> =
        apiResource { apiHelper.getUserProfile() }
}
