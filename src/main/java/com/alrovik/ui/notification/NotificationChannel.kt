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

/** The events every channel's check boxes stand for, in the order the screens list them. */
private val EVENTS = listOf("placed", "accepted", "rejected", "delivered", "reservation", "booked", "update")

/**
 * Shows one notification channel of the signed-in user: its [switch] and its choice per event ([events],
 * greyed out while the channel is off). Turning the switch saves [setting] ("1"/"0") on the profile through
 * [update], ticking an event saves "<channel>_<event>" (e.g. push_placed); a failed save turns it back.
 */
internal fun BaseFragment<*, *>.bindNotificationChannel(
    switch: CompoundButton,
    events: List<CheckBox>,
    setting: String,
    current: (UserDetails) -> String?,
    update: (String, String, Boolean) -> Unit,
    result: LiveData<Event<Resource<UserDetails>>>
) {
    val user = myPreferences.loggedInUserDetails
    // Example: "push_notification" becomes "push_", giving "push_placed". If setting doesn't end
    // in "notification", all of it is used as the prefix.
    val keys = EVENTS.map { setting.removeSuffix("notification") + it }
    // The view whose click started the latest save; an error flips it back. A second click before
    // the result replaces it.
    var saving: CompoundButton? = null
    fun enableEvents() = events.forEach { it.isEnabled = switch.isChecked }

    // The switch is on only when the stored value is exactly "1". With no signed-in user it is off
    // and disabled.
    switch.isChecked = user != null && current(user) == "1"
    switch.isEnabled = user != null
    events.forEachIndexed { i, box ->
        box.isChecked = user != null && user.notification_events?.get(keys[i]) != "0"
        box.setOnClickListener {
            saving = box
            // The user is non-null here: with no user the switch is off, so enableEvents has
            // disabled every box.
            update("${user!!.id}", keys[i], box.isChecked)
        }
    }
    enableEvents()
    switch.setOnClickListener {
        saving = switch
        // The boxes follow the switch at once, without waiting for the save; an error reverts
        // both.
        enableEvents()
        update("${user!!.id}", setting, switch.isChecked)
    }
    result.observe(viewLifecycleOwner, EventObserver {
        when (it.status) {
            Status.LOADING -> progressDialog.show()
            Status.SUCCESS -> {
                progressDialog.dismiss()
                // Stores the returned profile, so the next bind starts from the saved values.
                myPreferences.saveLoggedInUserDetails(it.data)
            }
            Status.ERROR -> {
                progressDialog.dismiss()
                // Setting isChecked in code doesn't fire the click listeners, so reverting here
                // starts no new save.
                saving?.let { view -> view.isChecked = !view.isChecked }
                // Runs again so the boxes follow a switch that was just reverted.
                enableEvents()
                showToast(it.message, requireActivity())
                if (!CommonFunctions.isConnected(activity)) noInternet(activity)
            }
        }
    })
}
