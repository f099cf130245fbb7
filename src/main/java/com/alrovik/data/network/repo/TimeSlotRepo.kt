package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the time-slot picker, which works on slots it is handed and makes no server call. */
class TimeSlotRepo @Inject constructor(private val apiHelper: ApiHelper)
