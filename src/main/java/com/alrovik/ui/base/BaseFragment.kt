/*
 * Inflates the subclass's layout through data binding, then sets up the screen once the view
 * exists. onViewCreated loads preferences and a progress dialog, runs the subclass hooks setupUI
 * and setupObserver, and only then binds the view model from getViewModel into the layout. It ends
 * by copying any stored restaurant detail into Application.openedRestaurantDetails.
 */
package com.alrovik.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.di.AppModule

abstract class BaseFragment<T : ViewDataBinding?, V : BaseViewModel<*>> : Fragment() {

    private var rootView: View? = null
    var mViewModel: V? = null
    /**
     * Holds null cast to T until onCreateView runs, so reading it earlier yields null.
     */
    @Suppress("UNCHECKED_CAST") var viewDataBinding: T = null as T
    open lateinit var myPreferences: MyPreferences
    lateinit var progressDialog: AlertDialog
    /**
     * JvmName keeps these functions from clashing with the JVM getters the properties already
     * generate.
     */
    @JvmName("viewDataBindingOf") fun getViewDataBinding(): T = viewDataBinding
    @JvmName("myPreferencesOf") fun getMyPreferences(): MyPreferences = myPreferences
    @JvmName("progressDialogOf") fun getProgressDialog(): AlertDialog = progressDialog
    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    @NonNull
    abstract fun getViewModel(): V

    abstract fun setupUI()
    abstract fun setupObserver()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = viewDataBinding?.root
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit fields are assigned only here, so touching them before onViewCreated
        // throws.
        myPreferences = AppModule.providePreferences(Application.context!!)
        progressDialog = CommonFunctions.customProgressDialog(requireActivity())!!
        // Both hooks run before mViewModel is assigned, so on first creation they must not rely on
        // it.
        setupUI()
        setupObserver()

        mViewModel = getViewModel()
        viewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        // Setting a lifecycle owner lets LiveData used in layout expressions refresh the views.
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()

        //restoring the opened restaurant details from preferences
        try {
            if (myPreferences.currentRestaurantDetail != null)
                Application.openedRestaurantDetails = myPreferences.currentRestaurantDetail
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
