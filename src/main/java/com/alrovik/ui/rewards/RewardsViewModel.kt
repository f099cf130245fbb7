/*
 * Provides referral history as LiveData that switchMap rebuilds from a trigger. Each
 * executeGetReferralHistory call stores the nopaginate value and then sets the trigger, so the
 * next source is a new repository call.
 */
package com.alrovik.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ReferredList
import com.alrovik.data.network.repo.ReferralRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RewardsViewModel @Inject constructor(private val referralRepo: ReferralRepo) : BaseViewModel<RewardsNavigator>() {

    /**
     * Only the act of setting a value matters; the Boolean itself is ignored.
     */
    private val _tagGetReferrals: MutableLiveData<Boolean>  = MutableLiveData()
    private  val _nopaginate = MutableLiveData<String>()
    /**
     * Each trigger swaps in a fresh repository LiveData, and observers stop receiving the previous
     * one.
     */
    val lvGetReferralsHistory: LiveData<Resource<ArrayList<ReferredList>>> = _tagGetReferrals.switchMap {  callGetReferralsHistory() }

    fun executeGetReferralHistory(nopaginate: String) {
        // This must be set before the trigger, because the trigger synchronously runs
        // callGetReferralsHistory, which reads it.
        this._nopaginate.value = nopaginate
        _tagGetReferrals.value = true
    }

    private fun callGetReferralsHistory(): LiveData<Resource<ArrayList<ReferredList>>> =
        referralRepo.callGetReferralsHistory(_nopaginate.value!!)
}
