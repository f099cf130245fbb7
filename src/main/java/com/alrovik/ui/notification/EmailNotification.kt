/*
 * Binds the e-mail preference controls: setupUI passes the master switch, seven per-event
 * checkboxes, the key "email_notification", a reader of that field, and the view model's update
 * call and its live data to bindNotificationChannel.
 */
package com.alrovik.ui.notification

import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.FragmentEmailNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/** Tab of the e-mail notification preference. */
@AndroidEntryPoint
class EmailNotification : Hilt_EmailNotification<FragmentEmailNotificationBinding, SmsViewModel>() {

    /**
     * An SmsViewModel built lazily through the Hilt base's default factory; getViewModel returns
     * this same instance.
     */
    private val emailViewModel: SmsViewModel by viewModels()

    override fun getViewModel(): SmsViewModel = emailViewModel

    override fun getLayoutId(): Int = R.layout.fragment_email_notification

    override fun getBindingVariable(): Int = 17

    override fun setupUI() {
        val binding = viewDataBinding
        bindNotificationChannel(
            binding.switchEmail,
            listOf(binding.cbEmailplaced, binding.cbEmailAccepted, binding.cbEmailRejected, binding.cbEmailDelivered,
                binding.cbEmailReservation, binding.cbEmailBooked, binding.cbEmailUpdate),
            "email_notification",
            { it.email_notification },
            emailViewModel::executeUpdateNotification,
            emailViewModel.lvUpdateNotification
        )
    }

    override fun setupObserver() {}
}
