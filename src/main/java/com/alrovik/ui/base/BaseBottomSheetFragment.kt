package com.alrovik.ui.base

import androidx.databinding.ViewDataBinding

/** Another name for [BaseBottomSheetDialog], used by some sheets. */
abstract class BaseBottomSheetFragment<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseBottomSheetDialog<T, V>()
