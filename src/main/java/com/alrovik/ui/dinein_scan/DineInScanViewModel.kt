/*
 * Runs five dine-in lookups through DineInRepo, each started by writing true to a private tag
 * LiveData that a switchMap turns into the repository call. Execute methods first store their
 * parameters in shared MutableLiveData fields and set the tag last, because each lambda reads
 * those fields with !! when it runs. Four lookups share _nopaginate and _businessId, and the
 * restaurant details share _businessId with them. The latest execute call therefore decides what a
 * pending lookup sends.
 */
package com.alrovik.ui.dinein_scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.UsersList
import com.alrovik.data.network.repo.DineInRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Looks up the dine-in restaurant by its code, then loads its EPOS settings, payment methods, table statuses and staff user. */
@HiltViewModel
class DineInScanViewModel @Inject constructor(private val dineInRepo: DineInRepo) :
    BaseViewModel<DineInScanNavigator>() {

    /**
     * Null until an execute method sets them; a lambda that ran before that would throw
     * NullPointerException on !!.
     */
    private val _customerId = MutableLiveData<String>()
    private val _qrCode = MutableLiveData<String>()
    private val _tableId = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()
    private val _businessId = MutableLiveData<String>()

    private val _tagGetRestaurantsDetails = MutableLiveData<Boolean>()
    /**
     * switchMap calls the repository only while this LiveData has an active observer, and each new
     * tag value swaps in the new result source.
     */
    val lvGetDineinRestaurantsDetails: LiveData<Event<Resource<BusinessRestaurant>>> =
        _tagGetRestaurantsDetails.switchMap {
            dineInRepo.callDineinRestaurantsDetails(
                _customerId.value!!, _qrCode.value!!, _tableId.value!!, _businessId.value!!
            )
        }

    private val _tagGetSiteSettings = MutableLiveData<Boolean>()
    val lvGetDineinSiteSettings: LiveData<Event<Resource<ArrayList<DineinSiteSettings>>>> =
        _tagGetSiteSettings.switchMap { dineInRepo.callGetDineinSiteSettings(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetPaymentMethods = MutableLiveData<Boolean>()
    val lvGetDineinPaymentMethods: LiveData<Event<Resource<ArrayList<PaymentMethod>>>> =
        _tagGetPaymentMethods.switchMap { dineInRepo.callGetDineinPaymentMethods(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetTableStatus = MutableLiveData<Boolean>()
    val lvGetDineinTableStatus: LiveData<Event<Resource<ArrayList<TablesStatuses>>>> =
        _tagGetTableStatus.switchMap { dineInRepo.callGetDineinTableStatuses(_nopaginate.value!!, _businessId.value!!) }

    private val _tagGetUserMini = MutableLiveData<Boolean>()
    val lvGetDineinUserMiniList: LiveData<Event<Resource<ArrayList<UsersList>>>> =
        _tagGetUserMini.switchMap { dineInRepo.callGetDineinUsersMini(_nopaginate.value!!, _businessId.value!!) }

    fun executeGetRestaurantsDetails(customer_id: String, qr_code: String, table_id: String, business_id: String) {
        _customerId.value = customer_id
        _qrCode.value = qr_code
        _tableId.value = table_id
        _businessId.value = business_id
        // Setting true again still notifies, because MutableLiveData does not skip equal values,
        // so repeated calls run the lambda again.
        _tagGetRestaurantsDetails.value = true
    }

    /**
     * Example: executeGetSiteSettings("1", "42") stores both values, then
     * callGetDineinSiteSettings("1", "42") runs; the values stay in place for the other lookups.
     */
    fun executeGetSiteSettings(nopaginate: String, business_id: String) {
        _nopaginate.value = nopaginate
        _businessId.value = business_id
        _tagGetSiteSettings.value = true
    }

    fun executeGetPaymentMethods(nopaginate: String, business_id: String) {
        _nopaginate.value = nopaginate
        _businessId.value = business_id
        _tagGetPaymentMethods.value = true
    }

    fun executeGetTableStatus(nopaginate: String, business_id: String) {
        _nopaginate.value = nopaginate
        _businessId.value = business_id
        _tagGetTableStatus.value = true
    }

    /**
     * Uses setValue like the others, so it must be called on the main thread.
     */
    fun executeGetDineInUserMini(nopaginate: String, business_id: String) {
        _nopaginate.value = nopaginate
        _businessId.value = business_id
        _tagGetUserMini.value = true
    }
}
