package com.alrovik.ui.wallet

import androidx.databinding.ViewDataBinding
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.base.BaseViewModel

/** Another name for [BaseFragment] (a fragment, despite the name), used by the wallet. */
abstract class BaseAncestorActivity<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseFragment<T, V>()
