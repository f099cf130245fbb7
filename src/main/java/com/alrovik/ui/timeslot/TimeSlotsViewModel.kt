package com.alrovik.ui.timeslot

import com.alrovik.data.network.repo.TimeSlotRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the time slot sheet, which works on the slots it is handed. */
@HiltViewModel
class TimeSlotsViewModel @Inject constructor(private val timeRepo: TimeSlotRepo) :
    BaseViewModel<TimeSlotsNavigator>()
