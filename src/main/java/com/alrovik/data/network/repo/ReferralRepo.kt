/*
 * Fetches the referral history with one ApiHelper call wrapped by apiResource. The nopaginate
 * string is forwarded unchanged, and the result is a list inside a Resource.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ReferredList
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** The people the user has referred. */
class ReferralRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetReferralsHistory(nopaginate: String): LiveData<Resource<ArrayList<ReferredList>>> =
        apiResource { apiHelper.getReferralsHistory(nopaginate) }
}
