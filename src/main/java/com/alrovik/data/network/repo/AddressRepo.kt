/*
 * Each method wraps one ApiHelper address call in apiResource, so callers get a new LiveData of
 * plain Resources that emits loading and then the outcome, with no state shared between calls.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import org.json.JSONObject
import javax.inject.Inject

/** The customer's address book and postcode look-up. */
class AddressRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callAddressList(customerId: String, restaurantId: String, status: String): LiveData<Resource<ArrayList<Address>>> =
        apiResource { apiHelper.getAddressList(customerId, restaurantId, status) }

    /**
     * The delete answer comes back as an untyped JSONObject rather than a model.
     */
    fun callDeleteAddress(id: String): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.deleteAddress(id) }

    fun callSearchPostcode(postcode: String): LiveData<Resource<Postcode>> =
        apiResource { apiHelper.searchPostcode(postcode) }

    /**
     * params go to apiHelper unchanged, null values included, and update does the same with the
     * address id added.
     */
    fun callSaveAddress(params: Map<String, String?>): LiveData<Resource<Address>> =
        apiResource { apiHelper.saveAddress(params) }

    fun callUpdateAddress(addressId: String, params: Map<String, String?>): LiveData<Resource<Address>> =
        apiResource { apiHelper.updateAddress(addressId, params) }
}
