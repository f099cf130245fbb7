/*
 * Exposes each address request (list, delete, postcode search, save, update) as a trigger LiveData
 * mapped through switchMap to a repository call. An execute method first stores the inputs in
 * backing LiveData and then sets the trigger; the switchMap lambda reads those inputs with !!, so
 * they must hold values when it fires. Being lazy, the switchMap runs only while its lv LiveData
 * has an active observer.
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
import org.json.JSONObject

@HiltViewModel
class AddressViewModel
@Inject
constructor(
        private val addressRepo: AddressRepo
) : BaseViewModel<AddressNavigator>() {

  private val _tagGetAddresslist = MutableLiveData<Boolean>()
  private val _customerId = MutableLiveData<String>()
  private val _restaurantId = MutableLiveData<String>()
  private val _status = MutableLiveData<String>()
  // Each new trigger value replaces the source with a fresh repository call, and the previous
  // call's LiveData stops being followed.
  val lvGetAddressList =
          _tagGetAddresslist.switchMap {
            callGetAddressList()
          }

  // Inputs are set before the trigger because setting the trigger can run callGetAddressList at
  // once, which reads them.
  fun executeGetAddressList(customerId: String, restaurantId: String, status:String) {
    _restaurantId.value = restaurantId
    _customerId.value = customerId
    _status.value = status
    _tagGetAddresslist.value = true
  }

  private fun callGetAddressList(): LiveData<Resource<ArrayList<Address>>> {
    return addressRepo.callAddressList(
      _customerId.value!!,
      _restaurantId.value!!,
      _status.value!!)
  }

  private val _tagDeleteAddress = MutableLiveData<Boolean>()
  private val _id = MutableLiveData<String>()
  val lvDeleteAddress =
          _tagDeleteAddress.switchMap {
            callDeleteAddress()
          }

  fun executeDeleteAddress(id: String) {
    _id.value = id
    _tagDeleteAddress.value = true
  }

  private fun callDeleteAddress(): LiveData<Resource<JSONObject>> {
    return addressRepo.callDeleteAddress(
            _id.value!!)
  }

  private val _tagSearchPostcode = MutableLiveData<Boolean>()
  private val _postcode = MutableLiveData<String>()
  val lvGetPostcode =
          _tagSearchPostcode.switchMap {
            callGetPostcode()
          }

  fun executeSearchPostcode(postcode: String) {
    _postcode.value = postcode
    _tagSearchPostcode.value = true
  }

  private fun callGetPostcode(): LiveData<Resource<Postcode>> {
    return addressRepo.callSearchPostcode(
            _postcode.value!!)
  }


  private val _tagSaveAddress = MutableLiveData<Boolean>()
  // Shared by save and update; each call reads whatever map was last stored here.
  private val _params = MutableLiveData<Map<String, String?>>()
  val lvSaveAddress =
      _tagSaveAddress.switchMap {
        callSaveAddress()
      }

  fun executeSaveAddress(gernrateParams: Map<String, String?>) {
    // postValue lets this be called off the main thread; posts run in call order, so _params is
    // set before the trigger reaches switchMap.
    _params.postValue(gernrateParams)
    _tagSaveAddress.postValue(true)
  }

  private fun callSaveAddress(): LiveData<Resource<Address>> {
    return addressRepo.callSaveAddress(
        _params.value!!
    )
  }

  private val _tagUpdateAddress = MutableLiveData<Boolean>()
  private val _addressId = MutableLiveData<String>()
  val lvUpdateAddress =
      _tagUpdateAddress.switchMap {
        callUpdateAddress()
      }

  fun executeUpdateAddress(addressId: String,gernrateParams: Map<String, String?>) {
    // As in save, the id and params are posted before the trigger, so callUpdateAddress finds both
    // set.
    _addressId.postValue(addressId)
    _params.postValue(gernrateParams)
    _tagUpdateAddress.postValue(true)
  }

  private fun callUpdateAddress(): LiveData<Resource<Address>> {
    return addressRepo.callUpdateAddress(_addressId.value!!,
        _params.value!!
    )
  }

}
