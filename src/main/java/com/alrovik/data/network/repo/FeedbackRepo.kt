package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the feedback screen; it makes no server call yet. */
class FeedbackRepo @Inject constructor(private val apiHelper: ApiHelper)
