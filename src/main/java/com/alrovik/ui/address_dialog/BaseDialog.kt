/*
 * Gives data-binding dialog fragments one fixed setup in which the subclass names a layout, a
 * binding variable and a view model. onCreateView inflates the layout into viewDataBinding.
 * onViewCreated then loads preferences and a progress dialog, runs setupUI and setupObserver, and
 * binds the view model with the fragment as lifecycle owner. Last, it copies any stored restaurant
 * detail into Application.openedRestaurantDetails.
 */
package com.alrovik.ui.address_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseViewModel

/** Base for data-binding dialogs, in the shape of [com.alrovik.ui.base.BaseFragment]. */
abstract class BaseDialog<T : ViewDataBinding?, V : BaseViewModel<*>> : DialogFragment() {

    /**
     * Null until onCreateView runs, and T's bound is nullable, so the empty start needs an
     * unchecked cast and the reads here go through ?.
     */
    @Suppress("UNCHECKED_CAST") var viewDataBinding: T = null as T
    lateinit var myPreferences: MyPreferences
    lateinit var progressDialog: AlertDialog
    /**
     * JvmName keeps this function from clashing on the JVM with the getter of the lateinit
     * property above.
     */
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
        // Both lateinit fields are set before setupUI and setupObserver run, so subclasses may use
        // them there; the !! throws if Application.onCreate has not yet set context.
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
