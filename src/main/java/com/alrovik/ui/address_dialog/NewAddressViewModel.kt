/*
 * Runs four address requests against the repository: postcode search, save, update and address
 * list. Each follows the same pattern: an execute method stores its inputs in private LiveData and
 * then sets a Boolean trigger, and that trigger's switchMap calls the repository and exposes the
 * result as the matching public LiveData. Save and update share _params, so both read whichever
 * map was stored last.
 */
package com.alrovik.ui.address_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.data.network.repo.AddressRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewAddressViewModel @Inject constructor(private val addressRepo: AddressRepo) : BaseViewModel<AddressNavigator>() {
    //<------------------------- Search Postcode variables start here ----------------------------------------->
    private val _tagSearchPostcode = MutableLiveData<Boolean>()
    private val _postcode = MutableLiveData<String>()
    val lvGetPostcode: LiveData<Resource<Postcode>>

    //<------------------------- Save Address variables start here ----------------------------------------->
    private val _tagSaveAddress = MutableLiveData<Boolean>()
    private val _params = MutableLiveData<Map<String, String?>>()
    val lvSaveAddress: LiveData<Resource<Address>>

    //<------------------------- Update Address variables start here ----------------------------------------->
    private val _tagUpdateAddress = MutableLiveData<Boolean>()
    private val _addressId = MutableLiveData<String>()
    val lvUpdateAddress: LiveData<Resource<Address>>

    //<------------------------- Address list variables start here ----------------------------------------->
    private val _tagGetAddresslist = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _status = MutableLiveData<String>()
    val lvGetAddressList: LiveData<Resource<ArrayList<Address>>>

    init {
        //<------------------------- Search Postcode livedata initiated here ----------------------------------------->
        lvGetPostcode = _tagSearchPostcode.switchMap {
            callGetPostcode()
        }

        //<------------------------- Save Address livedata initiated here ----------------------------------------->
        lvSaveAddress = _tagSaveAddress.switchMap {
            callSaveAddress()
        }

        //<------------------------- Update Address livedata initiated here ----------------------------------------->
        lvUpdateAddress = _tagUpdateAddress.switchMap {
            callUpdateAddress()
        }

        //<------------------------- Address list livedata initiated here ----------------------------------------->
        lvGetAddressList = _tagGetAddresslist.switchMap {
            callGetAddressList()
        }
    }

    //<------------------------- Search Postcode functions start here ----------------------------------------->
    fun executeSearchPostcode(postcode: String) {
        // The postcode is set before the trigger because switchMap reads it with !! as soon as the
        // trigger changes.
        _postcode.value = postcode
        _tagSearchPostcode.value = true
    }

    private fun callGetPostcode(): LiveData<Resource<Postcode>> {
        return addressRepo.callSearchPostcode(_postcode.value!!)
    }

    //<------------------------- Save Address functions start here ----------------------------------------->
    fun executeSaveAddress(gernrateParams: Map<String, String?>) {
        // postValue queues both updates to the main thread in call order, so _params holds the new
        // map by the time the trigger's switchMap calls callSaveAddress; unlike setValue, these
        // calls can be made off the main thread.
        _params.postValue(gernrateParams)
        _tagSaveAddress.postValue(true)
    }

    private fun callSaveAddress(): LiveData<Resource<Address>> {
        return addressRepo.callSaveAddress(_params.value!!)
    }

    //<------------------------- Update Address functions start here ----------------------------------------->
    fun executeUpdateAddress(addressId: String, gernrateParams: Map<String, String?>) {
        // The same queued order as save applies here: the id and params land before the trigger,
        // which callUpdateAddress needs for its two !! reads.
        _addressId.postValue(addressId)
        _params.postValue(gernrateParams)
        _tagUpdateAddress.postValue(true)
    }

    private fun callUpdateAddress(): LiveData<Resource<Address>> {
        return addressRepo.callUpdateAddress(_addressId.value!!, _params.value!!)
    }

    //<------------------------- Address list functions start here ----------------------------------------->
    fun executeGetAddressList(customerId: String, restaurantId: String, status: String) {
        // Set synchronously before the trigger so callGetAddressList finds all three values.
        _restaurantId.value = restaurantId
        _customerId.value = customerId
        _status.value = status
        _tagGetAddresslist.value = true
    }

    private fun callGetAddressList(): LiveData<Resource<ArrayList<Address>>>
            = addressRepo.callAddressList(_customerId.value!!, _restaurantId.value!!, _status.value!!)
}
