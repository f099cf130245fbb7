/*
 * Loads a customer's address list for a restaurant on request. executeGetAddressList stores the
 * three query values, then sets a trigger whose switchMap calls the repository and exposes the
 * repository's LiveData as lvGetAddressList.
 */
package com.alrovik.ui.address_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Address
import com.alrovik.data.network.repo.AddressRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliverableViewModel @Inject constructor(private val addressRepo: AddressRepo):BaseViewModel<AddressNavigator>() {


    private val _tagGetAddressList = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _status = MutableLiveData<String>()
    val lvGetAddressList: LiveData<Resource<ArrayList<Address>>>

    init {
        lvGetAddressList = _tagGetAddressList.switchMap {
            callGetAddressList()
        }
    }

    fun executeGetAddressList(customerId: String, restaurantId: String, status: String) {
        // The query values are set synchronously before the trigger, because switchMap calls
        // callGetAddressList as soon as the trigger changes, and its !! reads would throw if any
        // value were still unset.
        _restaurantId.value = restaurantId
        _customerId.value = customerId
        _status.value = status
        _tagGetAddressList.value = true
    }

    private fun callGetAddressList(): LiveData<Resource<ArrayList<Address>>> =
        addressRepo.callAddressList(_customerId.value!!, _restaurantId.value!!, _status.value!!)
}
