/*
 * Push tab of the notification screen: setupUI passes its switch, seven event check boxes and the
 * push setting to bindNotificationChannel. That function loads them from the signed-in user and
 * saves each change through this tab's own PushViewModel.
 */
package com.alrovik.ui.notification

import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.FragmentPushNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/** Tab of the push notification preference. */
@AndroidEntryPoint
class PushNotificationFragment : Hilt_PushNotificationFragment<FragmentPushNotificationBinding, PushViewModel>() {

    private val pushViewModel: PushViewModel by viewModels()

    override fun getViewModel(): PushViewModel = pushViewModel

    override fun getLayoutId(): Int = R.layout.fragment_push_notification

    override fun getBindingVariable(): Int = 27

    override fun setupUI() {
        val binding = viewDataBinding
        // The check boxes must stay in the order placed, accepted, rejected, delivered,
        // reservation, booked, update, because each box's key is built from its index; the first
        // box saves push_placed.
        bindNotificationChannel(
            binding.switchPush,
            listOf(binding.cbPushPlaced, binding.cbPushAccepted, binding.cbPushRejected, binding.cbPushDelivered,
                binding.cbPushReservation, binding.cbPushBooked, binding.cbPushUpdate),
            "push_notification",
            { it.push_notification },
            pushViewModel::executeUpdateNotification,
            pushViewModel.lvUpdateNotification
        )
    }

    override fun setupObserver() {}
}
