/*
 * Sends a user id and device id to MainRepo's token update: executeUpdateToken stores both and
 * sets the trigger, and lvUpdateFCMToken's switchMap then runs callUpdateToken, which reads them
 * back.
 */
package com.alrovik.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.MainRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Contains all the LiveData (Observers) that will be observed
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(private val mainRepo: MainRepo) :
    BaseViewModel<MainActivityNavigator>() {

    private val _tagUpdateToken = MutableLiveData<Boolean>()
    private val _id = MutableLiveData<String>()
    private val _device_id = MutableLiveData<String>()
    /**
     * Nothing is sent until this is observed; each trigger set then swaps in a fresh repository
     * call.
     */
    val lvUpdateFCMToken = _tagUpdateToken.switchMap { callUpdateToken() }

    fun executeUpdateToken(id: String, device_id: String) {

        _id.value = id

        _device_id.value = device_id

        // Set last so both ids are already stored when callUpdateToken runs.
        _tagUpdateToken.value = true
    }
    private fun callUpdateToken(): LiveData<Resource<UserDetails>> {
        return mainRepo.callUpdateFCMToken(_id.value!!,_device_id.value!!)
    }


}
