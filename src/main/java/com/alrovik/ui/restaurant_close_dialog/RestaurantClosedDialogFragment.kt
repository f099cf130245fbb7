/*
 * Shows a restaurant-closed dialog whose text comes from the message argument. On confirm, it
 * posts a res_close result with shouldGoBack set to false on the activity's fragment manager, then
 * dismisses itself. The view model receives this fragment as its navigator each time getViewModel
 * is called.
 */
package com.alrovik.ui.restaurant_close_dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.DialogRestaurantClosedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestaurantClosedDialogFragment :
    Hilt_RestaurantClosedDialogFragment<DialogRestaurantClosedBinding, RestaurantClosedViewModel>(),
    RestaurantClosedNavigation {

    private val dialogViewModel: RestaurantClosedViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.dialog_restaurant_closed

    override fun getViewModel(): RestaurantClosedViewModel {
            dialogViewModel.setNavigator(this@RestaurantClosedDialogFragment)
            return dialogViewModel
        }

    override fun setupUI() {
        getViewDataBinding()!!.run {
            // requireArguments throws if the dialog was opened without arguments.
            tvInfo.text = requireArguments().getString("message")
        }
    }

    override fun setupObserver() {}

    override fun getBindingVariable(): Int = 12

    override fun confirmClick() {
        requireActivity().supportFragmentManager
            .setFragmentResult("res_close", bundleOf("shouldGoBack" to false))
        dismiss()
    }
}
