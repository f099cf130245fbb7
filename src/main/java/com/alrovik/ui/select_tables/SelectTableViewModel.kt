/*
 * Holds the two request parameters and exposes the dine-in table list as LiveData.
 * executeGetTablesList stores the parameters first and then sets the trigger. switchMap reacts to
 * the trigger by calling the repository, which reads those stored values, so the assignment order
 * matters.
 */
package com.alrovik.ui.select_tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Tables
import com.alrovik.data.network.repo.DineInRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import java.util.ArrayList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectTableViewModel @Inject constructor(
    private val dineInRepo: DineInRepo) : BaseViewModel<SelectTableNavigator>() {
    private val _tagGetDineTablesList = MutableLiveData<Boolean>()
    private val _nopaginate = MutableLiveData<String>()
    private val _businessid = MutableLiveData<String>()
    val lvGetDineInTablesList = _tagGetDineTablesList.switchMap {
        callDineinTablesList()
    }

    fun executeGetTablesList(nopaginate:String,businessid:String) {
        _nopaginate.value = nopaginate
        _businessid.value=businessid
        // Setting the trigger last ensures callDineinTablesList sees both values. Calling it
        // before either was set would make the !! operators throw.
        _tagGetDineTablesList.value = true
    }

    private fun callDineinTablesList(): LiveData<Event<out Resource<ArrayList<Tables>>>> =
        dineInRepo.callDineinTable(_nopaginate.value!!,_businessid.value!!)
}
