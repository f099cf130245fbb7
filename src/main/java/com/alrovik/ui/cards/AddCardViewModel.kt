/*
 * Runs two card requests, saving a card and creating a payment intent, each started by an execute
 * call. That call posts the parameters into a shared _params, then posts true to its own trigger.
 * A switchMap on the trigger hands _params to CardRepo and exposes the returned LiveData.
 */
package com.alrovik.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.repo.CardRepo
import com.alrovik.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.json.JSONObject

@HiltViewModel
class AddCardViewModel @Inject constructor(private val cardRepo: CardRepo) :
    BaseViewModel<AddCardNavigator>() {

    private val _tagSaveCards = MutableLiveData<Boolean>()
    private val _params = MutableLiveData<HashMap<String,String>>()
    /**
     * switchMap runs only while lvSaveCards has an active observer, and each trigger value
     * replaces the previous repository source.
     */
    val lvSaveCards:LiveData<Resource<SavedCard>> = _tagSaveCards.switchMap {
        return@switchMap callSaveCards()
    }

    fun executeSaveCards(gernrateParams:HashMap<String,String>){
        // Parameters are posted before the trigger, so the main thread delivers them first and
        // _params.value is set when switchMap runs.
        _params.postValue(gernrateParams)
        _tagSaveCards.postValue(true)
    }

    private fun callSaveCards():LiveData<Resource<SavedCard>> {
        // Throws if no parameters have been posted yet.
        return cardRepo.callSaveCards(_params.value!!)
    }


    private val _tagCreateIntent = MutableLiveData<Boolean>()
    val lvCreatePaymentIntent:LiveData<Resource<JSONObject>> = _tagCreateIntent.switchMap {
        return@switchMap callCreatePaymentIntent()
    }
    fun executeCreatePaymentIntent(generateParams:HashMap<String,String>){
        // Shares _params with the save flow, so the latest execute call's parameters win.
        _params.postValue(generateParams)
        _tagCreateIntent.postValue(true)
    }

    private fun callCreatePaymentIntent():LiveData<Resource<JSONObject>> {
        return cardRepo.callCreatePaymentIntent(_params.value!!)
    }


}
