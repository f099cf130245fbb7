package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the push and SMS notification settings; it makes no server call yet. */
class NotificationRepo @Inject constructor(private val apiHelper: ApiHelper)
