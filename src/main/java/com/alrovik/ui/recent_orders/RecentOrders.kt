/*
 * Shows a bottom sheet listing the logged-in user's previous orders for the current restaurant,
 * with a search field that filters them by order number. setupUI asks the view model for one page
 * of orders and binds the adapter, while setupObserver reacts to the loading, success and error
 * states of that request. Two lists are shared: orders holds the full loaded result, and
 * searchedOrders is the filtered subset the adapter displays, rebuilt from orders by searchOrder
 * on each text change or Enter key. Tapping an order passes it as JSON to the chat screen and
 * closes the sheet.
 */
package com.alrovik.ui.recent_orders

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.RecentOrdersAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.databinding.FragmentRecentOrdersBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseBottomSheetFragment
import com.alrovik.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentOrders : Hilt_RecentOrders<FragmentRecentOrdersBinding, RecentOrdersViewModel>(),
    RecentOrdersNavigator {

    /**
     * Created lazily on first access and scoped to this fragment; getViewModel, fetchOrders and
     * setupObserver all use this one instance.
     */
    private val recentOrdersViewModel by viewModels<RecentOrdersViewModel>()

    override fun getBindingVariable(): Int = 33

    override fun getLayoutId(): Int = R.layout.fragment_recent_orders

    /**
     * Attaches this fragment as navigator every time the base class asks for the view model, then
     * hands back the same instance.
     */
    override fun getViewModel(): RecentOrdersViewModel {
            recentOrdersViewModel.setNavigator(this)
            return recentOrdersViewModel
        }

    /**
     * Full list from the last successful load; only the SUCCESS branch of setupObserver replaces
     * its content.
     */
    private val orders = ArrayList<OrderHistory>()
    /**
     * Subset currently on screen; the adapter is given this list, and every refresh clears and
     * refills it in place before calling notifyDataSetChanged.
     */
    private val searchedOrders = ArrayList<OrderHistory>()
    private var orderHistoryAdapter: RecentOrdersAdapter? = null

    // Opens the bottom sheet fully expanded
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up inside the show listener, which runs once the dialog is
        // shown; if the container is not found the sheet keeps its default state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun setupUI() {
        // The request starts before the adapter is created, so the SUCCESS branch notifies the
        // adapter only if it already exists.
        fetchOrders()
        setListerners()
        // KeyPath "**" matches every layer of the loading animation, so each layer is tinted with
        // the restaurant primary colour using SRC_ATOP.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        orderHistoryAdapter = RecentOrdersAdapter(searchedOrders,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    try {
                        // Only OrderHistory items navigate; the whole order is serialised to a
                        // JSON string with Gson so it can travel as a navigation argument, and any
                        // exception is printed and swallowed.
                        if (data is OrderHistory) {
                            findNavController()
                                .navigate(
                                    RecentOrdersDirections.actionRecentOrderToResChat(
                                        Gson().toJson(data)
                                    )
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after the try block, so the sheet closes whether or not navigation
                    // happened.
                    dismiss()
                }

            })

        viewDataBinding!!.rvRecentOrders.adapter = orderHistoryAdapter
        viewDataBinding!!.rvRecentOrders.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    private fun setListerners() {
        // Back closes the screen, Enter filters; every key event hides the keyboard, and only Back
        // and Enter are consumed
        viewDataBinding!!.etSearch.setOnKeyListener { _, pStatusCode, pKeyEvent ->
            if (pKeyEvent.keyCode == KeyEvent.KEYCODE_BACK && pKeyEvent.action == KeyEvent.ACTION_UP) {
                requireActivity().onBackPressed()
            } else if (pKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter rebuilds the filtered list from the current text, the same way
                // afterTextChanged does.
                searchedOrders.clear()
                searchedOrders.addAll(searchOrder())
                orderHistoryAdapter!!.notifyDataSetChanged()
            }

            // The keyboard is hidden only while the fragment is attached, since requireActivity
            // throws when there is no activity.
            if (activity != null) {
                CommonFunctions.hideKeyboard(
                    requireActivity(),
                    viewDataBinding!!.etSearch
                )
            }

            // Returning true consumes Back and Enter, so the EditText does not handle them as
            // well; other keys reach the field.
            return@setOnKeyListener pKeyEvent.keyCode == KeyEvent.KEYCODE_BACK || pKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER
        }

        viewDataBinding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Runs after every edit, including clearing the field, so the list follows the text as
            // it is typed.
            override fun afterTextChanged(s: Editable?) {
                searchedOrders.clear()
                searchedOrders.addAll(searchOrder())
                orderHistoryAdapter!!.notifyDataSetChanged()
            }
        })

    }

    /**
     * Empty text returns orders itself, so the caller copies every loaded order. Otherwise it
     * keeps orders whose order_number contains the trimmed text, case-sensitively, and orders with
     * a null order_number never match. Example: " 12 " trims to "12" and matches "A1234" but not
     * "A1324". Emptiness is checked before trimming, so "  " counts as non-empty, trims to "", and
     * matches every order with a non-null number.
     */
    private fun searchOrder(): ArrayList<OrderHistory> {
        if (viewDataBinding!!.etSearch.text.toString().isEmpty()) {
            return orders
        } else {
            val items = ArrayList<OrderHistory>()
            for (order in orders) {
                if (order.order_number != null && order.order_number?.contains(
                        viewDataBinding!!.etSearch.text.toString().trim(), false
                    ) == true
                ) {
                    items.add(order)
                }
            }
            return items
        }
    }

    private fun fetchOrders() {
        // Arguments map in order to customerId, resturantId, previousStatus ("1"), perPage ("20")
        // and page ("1"), so only the first page is requested.
        recentOrdersViewModel.executeGetPreviousOrders(
            myPreferences?.getLoggedInUserDetails()?.id.toString(),
            Application.RESTAURANT_ID.toString(),
            "1",
            "20",
            "1",
        )

    }

    override fun setupObserver() {
        // Observes with the fragment itself as lifecycle owner; LOADING shows the Lottie view.
        recentOrdersViewModel.lvGetPreviousOrders.observe(this, EventObserver { lvEvent ->
            when (lvEvent.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.VISIBLE
                    }
                }

                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.lodingView.visibility = View.GONE
                        }
                    }
                    // The response replaces both lists, and the current search text is not
                    // reapplied, so after a load the adapter shows every order until the text
                    // changes or Enter is pressed.
                    searchedOrders.clear()
                    searchedOrders.addAll((lvEvent.data as OrderHistoryResponce).orderhistory)
                    orders.clear()
                    orders.addAll(searchedOrders)
                    orderHistoryAdapter?.notifyDataSetChanged()

                    // tvRecentOrders is hidden when the loaded list is empty and shown otherwise;
                    // the update is skipped if the fragment has detached.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            if (orders.size == 0) {
                                viewDataBinding!!.tvRecentOrders.visibility = View.GONE
                            } else {
                                viewDataBinding!!.tvRecentOrders.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // An error only hides the loader; both lists and the adapter keep their previous
                // content.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.lodingView.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }
}
