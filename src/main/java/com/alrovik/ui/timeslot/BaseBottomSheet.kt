package com.alrovik.ui.timeslot

import androidx.databinding.ViewDataBinding
import com.alrovik.ui.base.BaseBottomSheetDialog
import com.alrovik.ui.base.BaseViewModel

/** The time-slot sheets' name for [BaseBottomSheetDialog]. */
abstract class BaseBottomSheet<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseBottomSheetDialog<T, V>()
