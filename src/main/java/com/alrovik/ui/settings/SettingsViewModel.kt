/*
 * Holds the delete-account request: executeDeleteAccount stores the id and fires a trigger, and
 * lvDeleteAccount turns each trigger into a HomeRepo call.
 */
package com.alrovik.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the settings screen: deleting the account. */
@HiltViewModel
class SettingsViewModel @Inject constructor(private val homeRepo: HomeRepo) : BaseViewModel<Any>() {

    private val _tagDeleteAccount = MutableLiveData<Boolean>()
    private val _id = MutableLiveData<String>()
    val lvDeleteAccount: LiveData<Event<Resource<JSONObject>>> = _tagDeleteAccount.switchMap {
        homeRepo.callDeleteAccount(_id.value!!)
    }

    fun executeDeleteAccount(id: String) {
        // The id is set before the trigger because the switchMap lambda reads it; if the order
        // were swapped, it would read a stale or null id.
        _id.value = id
        _tagDeleteAccount.value = true
    }
}
