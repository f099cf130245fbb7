/*
 * Runs three server calls for the voucher sheet: loading the restaurant's offers, applying a typed
 * voucher code and loading dine-in vouchers. Each call has a Boolean trigger plus parameter
 * LiveData. Its execute method stores the parameters and then sets the trigger, and switchMap
 * reads the stored values when it starts the request. _restaurantId is shared by offers and code
 * apply, and _orderType by code apply and dine-in vouchers, so the latest execute call decides
 * what either flow reads.
 */
package com.alrovik.ui.voucher_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.DineinVoucherResponce
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.network.repo.VoucherListRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Vouchers the user can pick (delivery/collection offers or dine-in vouchers) and applying a typed code. */
@HiltViewModel
class VoucherListViewModel @Inject constructor(private val voucherListRepo: VoucherListRepo) :
    BaseViewModel<VoucherListNavigator>() {

    private val _restaurantId = MutableLiveData<String>()
    private val _orderType = MutableLiveData<String>()

    //Offers of the restaurant
    private val _tagGetVouchers = MutableLiveData<Boolean>()
    /**
     * The request runs only while lvGetVouchers is observed; a trigger set earlier is picked up on
     * first observation.
     */
    val lvGetVouchers: LiveData<Resource<AllOffers>> =
        _tagGetVouchers.switchMap { voucherListRepo.callGetAllOffer(_restaurantId.value!!) }

    fun executeGetAllOffer(restaurantId: String) {
        _restaurantId.value = restaurantId
        // Set after the id; setting true again still emits, so each call starts a new request.
        _tagGetVouchers.value = true
    }

    //Apply voucher code
    private val _tagApplyVoucherCode = MutableLiveData<Boolean>()
    private val _voucherCode = MutableLiveData<String>()
    private val _orderDate = MutableLiveData<String?>()
    val lvApplyVoucherCode: LiveData<Resource<RestaurantVoucher>> = _tagApplyVoucherCode.switchMap {
        // orderDate may be null and is passed on as is; the other three values must have been set
        // by executeApplyVoucherCode.
        voucherListRepo.callApplyVoucherCode(_voucherCode.value!!, _restaurantId.value!!, _orderType.value!!, _orderDate.value)
    }

    fun executeApplyVoucherCode(voucherCode: String, restaurantId: String, orderType: String, orderDate: String?) {
        _voucherCode.value = voucherCode
        _restaurantId.value = restaurantId
        _orderType.value = orderType
        _orderDate.value = orderDate
        _tagApplyVoucherCode.value = true
    }

    //Dine-in vouchers
    private val _tagGetDineInVouchers = MutableLiveData<Boolean>()
    private val _eposCustomerId = MutableLiveData<String>()
    private val _disabled = MutableLiveData<String>()
    private val _fromDate = MutableLiveData<String>()
    private val _toDate = MutableLiveData<String>()
    private val _businessId = MutableLiveData<String>()
    val lvGetDineInVouchers: LiveData<Resource<DineinVoucherResponce>> = _tagGetDineInVouchers.switchMap {
        voucherListRepo.callGetDineInVouchers(
            _eposCustomerId.value!!, _disabled.value!!, _orderType.value!!,
            _fromDate.value!!, _toDate.value!!, _businessId.value!!
        )
    }

    fun executeDineInVoucherList(
        eposCustomerId: String, disabled: String, orderType: String, fromDate: String, toDate: String, businessId: String
    ) {
        _eposCustomerId.value = eposCustomerId
        _disabled.value = disabled
        _orderType.value = orderType
        _fromDate.value = fromDate
        _toDate.value = toDate
        _businessId.value = businessId
        _tagGetDineInVouchers.value = true
    }
}
