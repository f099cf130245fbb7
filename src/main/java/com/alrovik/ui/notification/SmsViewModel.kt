package com.alrovik.ui.notification

import com.alrovik.data.network.repo.NotificationRepo
import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the SMS notification settings. */
class SmsViewModel @Inject constructor(private val notificationRepo: NotificationRepo) : BaseViewModel<Any>()
