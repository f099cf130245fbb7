/*
 * SMS tab of the notification screen: setupUI passes its switch, seven event check boxes and the
 * SMS setting to bindNotificationChannel. That function shows the user's current choices and saves
 * each change through this tab's SmsViewModel.
 */
package com.alrovik.ui.notification

import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.FragmentSmsNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/** Tab of the SMS notification preference. */
@AndroidEntryPoint
class SmsNotification : Hilt_SmsNotification<FragmentSmsNotificationBinding, SmsViewModel>() {

    private val smsViewModel: SmsViewModel by viewModels()

    override fun getViewModel(): SmsViewModel = smsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_sms_notification

    override fun getBindingVariable(): Int = 44

    override fun setupUI() {
        val binding = viewDataBinding
        // The list order must match placed through update, because keys are built by index; the
        // fifth box saves sms_reservation.
        bindNotificationChannel(
            binding.switchSms,
            listOf(binding.cbSmsPlaced, binding.cbSmsAccepted, binding.cbSmsRejected, binding.cbSmsDeliverd,
                binding.cbSmsResevration, binding.cbSmsBooked, binding.cbSmsUpdate),
            "sms_notification",
            { it.sms_notification },
            smsViewModel::executeUpdateNotification,
            smsViewModel.lvUpdateNotification
        )
    }

    override fun setupObserver() {}
}
