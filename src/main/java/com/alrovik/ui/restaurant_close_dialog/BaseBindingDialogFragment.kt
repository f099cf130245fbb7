package com.alrovik.ui.restaurant_close_dialog

import androidx.databinding.ViewDataBinding
import com.alrovik.ui.address_dialog.BaseDialog
import com.alrovik.ui.base.BaseViewModel

/** [BaseDialog] with the binding's getter its dialogs call. */
abstract class BaseBindingDialogFragment<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseDialog<T, V>() {
    /**
     * JvmName gives this getter a JVM name distinct from getViewDataBinding.
     */
    @JvmName("viewDataBindingOf") fun getViewDataBinding(): T = viewDataBinding
}
