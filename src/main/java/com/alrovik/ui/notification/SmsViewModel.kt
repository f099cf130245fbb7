/*
 * Saves one notification setting per call: executeUpdateNotification records the id, key and
 * value, then sets a trigger. switchMap maps that trigger to a repository update, published as
 * lvUpdateNotification. Each call swaps in a new source, so results of an earlier call stop
 * reaching observers once a later call starts.
 */
package com.alrovik.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.NotificationRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the SMS and e-mail notification settings. */
@HiltViewModel
class SmsViewModel @Inject constructor(private val notificationRepo: NotificationRepo) : BaseViewModel<Any>() {

    private val _tagUpdateNotification = MutableLiveData<Boolean>()
    private val _id = MutableLiveData<String>()
    private val _setting = MutableLiveData<String>()
    private val _enabled = MutableLiveData<Boolean>()
    val lvUpdateNotification: LiveData<Event<Resource<UserDetails>>> = _tagUpdateNotification.switchMap {
        notificationRepo.callUpdateNotification(_id.value!!, _setting.value!!, _enabled.value!!)
    }

    /**
     * The trigger is set last because the switchMap body reads the three inputs with !! the moment
     * it runs, so they must already hold this call's values.
     */
    fun executeUpdateNotification(id: String, setting: String, enabled: Boolean) {
        _id.value = id
        _setting.value = setting
        _enabled.value = enabled
        _tagUpdateNotification.value = true
    }
}
