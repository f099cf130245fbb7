package com.alrovik.ui.select_tables

import androidx.databinding.ViewDataBinding
import com.alrovik.ui.address_dialog.BaseDialog
import com.alrovik.ui.base.BaseViewModel

/** The table dialog's name for [BaseDialog]. */
abstract class BaseDialogFragment1<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseDialog<T, V>()
