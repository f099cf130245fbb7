package com.alrovik.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseViewModel

/** Base for data-binding screens (a fragment, despite the name), in the shape of [com.alrovik.ui.base.BaseFragment]. */
abstract class BaseAncestorActivity<T : ViewDataBinding?, V : BaseViewModel<*>?> : Fragment() {

    @Suppress("UNCHECKED_CAST") var viewDataBinding: T = null as T
    lateinit var myPreferences: MyPreferences
    lateinit var progressDialog: AlertDialog

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    abstract fun setupUI()
    abstract fun setupObserver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myPreferences = AppModule.providePreferences(Application.context!!)
        progressDialog = CommonFunctions.customProgressDialog(requireActivity())
        setupUI()
        setupObserver()
        viewDataBinding?.setVariable(getBindingVariable(), getViewModel())
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()
        try {
            if (myPreferences.currentRestaurantDetail != null)
                Application.openedRestaurantDetails = myPreferences.currentRestaurantDetail
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
