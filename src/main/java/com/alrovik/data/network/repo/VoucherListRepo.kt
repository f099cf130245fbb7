/*
 * Lists offers and applies voucher codes through ApiHelper, with each call wrapped by apiResource.
 * The body for applying a code comes from voucherFields in RequestFields. The dine-in voucher list
 * is a separate query built from the business id, the EPOS customer id, a date range and filters.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.DineinVoucherResponce
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** Vouchers the user can apply, for delivery/collection and for dine-in. */
class VoucherListRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetAllOffer(restaurantId: String): LiveData<Resource<AllOffers>> =
        apiResource { apiHelper.getAllOffers(restaurantId) }

    /**
     * deliveryDate may be null, and then the map holds null under delivery_date.
     */
    fun callApplyVoucherCode(
        voucherCode: String, restaurantId: String, orderType: String, deliveryDate: String?
    ): LiveData<Resource<RestaurantVoucher>> =
        apiResource { apiHelper.applyVoucherCode(voucherFields(voucherCode, restaurantId, orderType, deliveryDate)) }

    /**
     * businessId moves from last to first when passed on; the other five arguments keep their
     * order.
     */
    fun callGetDineInVouchers(
        eposCustomerId: String, disabled: String, orderType: String, fromDate: String, toDate: String, businessId: String
    ): LiveData<Resource<DineinVoucherResponce>> =
        apiResource { apiHelper.getDineInVouchers(businessId, eposCustomerId, disabled, orderType, fromDate, toDate) }
}
