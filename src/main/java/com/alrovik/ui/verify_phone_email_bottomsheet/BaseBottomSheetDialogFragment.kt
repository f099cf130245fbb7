package com.alrovik.ui.verify_phone_email_bottomsheet

import androidx.databinding.ViewDataBinding
import com.alrovik.ui.base.BaseBottomSheetDialog
import com.alrovik.ui.base.BaseViewModel

/** Another name for [BaseBottomSheetDialog], used by the verification sheet. */
abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseBottomSheetDialog<T, V>()
