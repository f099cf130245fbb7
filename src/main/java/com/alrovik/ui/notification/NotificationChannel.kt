package com.alrovik.ui.notification

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.UserDetails
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.Event
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast

/**
 * Shows one notification channel of the signed-in user: its [switch] and the [events] it covers, greyed out
 * while the channel is off. Turning the switch saves [setting] ("1"/"0") on the profile through [update];
 * a failed save turns it back.
 */
internal fun BaseFragment<*, *>.bindNotificationChannel(
    switch: CompoundButton,
    events: List<CheckBox>,
    setting: String,
    current: (UserDetails) -> String?,
    update: (String, String, Boolean) -> Unit,
    result: LiveData<Event<Resource<UserDetails>>>
) {
    fun show(on: Boolean) {
        switch.isChecked = on
        events.forEach {
            it.isChecked = on
            it.isEnabled = on
            it.isClickable = false
        }
    }

    val user = myPreferences.loggedInUserDetails
    show(user != null && current(user) == "1")
    switch.isEnabled = user != null
    switch.setOnClickListener {
        show(switch.isChecked)
        update("${user!!.id}", setting, switch.isChecked)
    }
    result.observe(viewLifecycleOwner, EventObserver {
        when (it.status) {
            Status.LOADING -> progressDialog.show()
            Status.SUCCESS -> {
                progressDialog.dismiss()
                myPreferences.saveLoggedInUserDetails(it.data)
            }
            Status.ERROR -> {
                progressDialog.dismiss()
                show(!switch.isChecked)
                showToast(it.message, requireActivity())
                if (!CommonFunctions.isConnected(activity)) noInternet(activity)
            }
        }
    })
}
