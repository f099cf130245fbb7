package com.alrovik.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.di.AppModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base for data-binding bottom sheet dialogs, in the shape of [BaseFragment]. */
abstract class BaseBottomSheetDialog<T : ViewDataBinding?, V : BaseViewModel<*>> : BottomSheetDialogFragment() {

    @Suppress("UNCHECKED_CAST") var viewDataBinding: T = null as T
    lateinit var myPreferences: MyPreferences
    lateinit var progressDialog: AlertDialog
    @JvmName("myPreferencesOf") fun getMyPreferences(): MyPreferences = myPreferences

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
