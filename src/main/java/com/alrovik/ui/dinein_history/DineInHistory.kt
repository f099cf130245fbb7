/*
 * Shows the signed-in user's dine-in order history in a swipe-to-refresh list, optionally narrowed
 * to active or completed orders by the "status" argument, and lets the user view or reorder a past
 * order. setupUI reads the argument and business id, builds the adapter over the shared feed list
 * and starts two independent loads: the history request and a chain of settings requests.
 * Responses arrive through the view model's live data observers registered in setupObserver;
 * history results are copied into orders, then filterOrders rebuilds feed and refreshes the
 * adapter. The settings chain runs strictly in order, each success starting the next call: site
 * settings, payment methods, table statuses, then the user record, each saved to preferences.
 * Clicks lead elsewhere by posting fragment results on the activity's fragment manager under
 * "dineinOrderView" or "dineinHome".
 */
package com.alrovik.ui.dinein_history

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrovik.R
import com.alrovik.data.adapter.DineinOrderHistoryAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.databinding.FragmentOrderHistoryBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.order_history_tabs.OrderHistoryNavigator
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel
import com.alrovik.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DineInHistory : Hilt_DineInHistory<FragmentOrderHistoryBinding, OrderHistoryTabsViewModel>(),
    OrderHistoryNavigator {

    /**
     * Tab filter read from the "status" argument; null shows every order, "active" or "completed"
     * in any case selects by order_status_id in filterOrders, and any other value leaves the list
     * empty.
     */
    private var status: String? = null
    /**
     * Set only when a current restaurant detail exists; fetchOrders needs it and does nothing
     * visible while it is still null.
     */
    private var business_id: String? = null
    /**
     * The adapter is built over this exact list, so filterOrders clears and refills the same
     * instance instead of replacing it, keeping the adapter's rows current.
     */
    private val feed = ArrayList<Any>()
    private lateinit var orderHistoryAdapter: DineinOrderHistoryAdapter
    private val orderTabViewModel: OrderHistoryTabsViewModel by viewModels()
    /**
     * Unfiltered history from the latest successful response, kept apart from feed so every
     * filtering pass starts from the full set.
     */
    private val orders = ArrayList<CreatedOrder>()

    override fun getBindingVariable(): Int {
        return 28
    }

    override fun getViewModel(): OrderHistoryTabsViewModel {
        // The navigator is attached each time the view model is requested, so it always points at
        // this fragment instance.
        orderTabViewModel.navigator = this
        return orderTabViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_history
    }

    override fun setupUI() {
        // requireArguments throws if the fragment was created without arguments; a missing
        // "status" key just yields null.
        status = requireArguments().getString("status")

        // -----------------------------------------------------------------
        // Determine the business ID
        // -----------------------------------------------------------------
        if (getMyPreferences().currentRestaurantDetail != null) {
            // Business id comes from the current restaurant, while fetchOrders takes the customer
            // id from the current dine-in restaurant detail.
            business_id = getMyPreferences().currentRestaurantDetail!!.business!!.id
        }

        // -----------------------------------------------------------------
        // Initialise the adapter
        // -----------------------------------------------------------------
        orderHistoryAdapter = DineinOrderHistoryAdapter(feed,
            object : RecyclerViewItemClickListener {
                // View handler: casts the item to CreatedOrder and posts it under
                // "dineinOrderView" on the activity's fragment manager for whatever listens there;
                // the order id travels as a string.
                override fun onItemClick(position: Int, data: Any?) {
                    val orderHistory = data as CreatedOrder
                    val bundle = Bundle()
                    bundle.putString("orderId", orderHistory.id.toString())
                    bundle.putInt("guests", orderHistory.no_guest)
                    bundle.putString("tableNumber", orderHistory.table_number)
                    requireActivity().supportFragmentManager.setFragmentResult("dineinOrderView", bundle)
                }
            },
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is CreatedOrder) {
                        // Database calls run on a new thread rather than the main thread; dialog
                        // and fragment-result work is handed back with runOnUiThread.
                        Thread {
                            // A delivery/takeaway cart already holds items: ask before replacing it
                            val localCartCount = Application.appDatabase!!.cartDao()!!.getRestaurantId()
                            // A positive count from the delivery/takeaway cart means the user must
                            // confirm first; the dialog is shown only if the fragment is still
                            // attached when the query returns.
                            if (localCartCount > 0) {
                                if (activity != null) {
                                    activity!!.runOnUiThread {
                                        showOtherRestaurantCartWarning(data)
                                    }
                                }
                            } else {
                                // With no other cart, the dine-in cart is emptied and the dine-in
                                // home is opened with this order's table, guests and id, flagged
                                // fromHistory.
                                Application.appDatabase!!.dineinCartItemDao()!!.nukeTable()
                                val bundle = Bundle()
                                bundle.putString("qrCode", getMyPreferences().qrCode)
                                bundle.putString("tableNumber", data.table_number)
                                bundle.putString("tableId", data.table_id)
                                bundle.putInt("guests", data.no_guest)
                                bundle.putInt("createdOrderId", data.id)
                                bundle.putBoolean("fromHistory", true)
                                bundle.putString("restaurantId", getMyPreferences().currentRestaurantId)
                                requireActivity().runOnUiThread { requireActivity().supportFragmentManager.setFragmentResult("dineinHome", bundle) }
                            }
                        }.start()
                    }
                }
            },
            object : RecyclerViewItemClickListener {
                // The adapter takes a third click listener; this one ignores clicks.
                override fun onItemClick(position: Int, data: Any?) {
                }
            }
        )

        // ---- RecyclerView setup ----
        getViewDataBinding()!!.rvOrders.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        getViewDataBinding()!!.rvOrders.adapter = orderHistoryAdapter

        // The history request and the settings chain start independently; neither waits for the
        // other.
        setListeners()
        fetchOrders()
        fetchSiteSettings()
    }

    private fun fetchSiteSettings() {
        // Without a current restaurant nothing is requested, so payments, table statuses and the
        // user record are not fetched either, since each is started only by the previous step's
        // success.
        val restaurantDetail = getMyPreferences().currentRestaurantDetail ?: return
        // The literal "1" is passed unchanged to every settings request in this class.
        orderTabViewModel.executeGetSiteSettings("1", restaurantDetail.business!!.id.toString())
    }

    private fun showOtherRestaurantCartWarning(orderHistory: CreatedOrder) {
        val dialog1 = AlertDialog.Builder(requireActivity()).create()
        val window = dialog1.window
        // Transparent window background lets the custom layout's own shape show;
        // setCancelable(false) below means only the two buttons close the dialog.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_remove_card, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)

        tvTitle.visibility = View.VISIBLE
        tvTitle.text = "Start new basket?"
        tvMessage.text = "Your basket already contains some items. Do you wish to clear the basket and add this order instead?"

        // Confirm empties and refills the dine-in cart on a worker thread, while on the UI thread
        // the cart badge is reset to "0" and hidden and the dialog closes at once, without waiting
        // for the inserts.
        tvConfirm.setOnClickListener {
            Thread {
                Application.appDatabase!!.dineinCartItemDao()!!.nukeTable()
                addItemsInCart(orderHistory)
            }.start()
            MainActivity.tvCartItemsCountBadge!!.text = "0"
            MainActivity.tvCartItemsCountBadge!!.visibility = View.GONE
            dialog1.dismiss()
        }
        // Cancel leaves the carts as they were and stays on this list.
        tvCancel.setOnClickListener { dialog1.dismiss() }

        dialog1.setView(dialogView)
        dialog1.setCancelable(false)
        dialog1.show()
    }

    /**
     * Runs on a worker thread: copies each line of the past order into a new dine-in cart row,
     * then, if anything was copied, posts "dineinHome" so the dine-in flow opens with the rebuilt
     * cart.
     */
    private fun addItemsInCart(orderHistory: CreatedOrder) {
        val dineInCartItems = ArrayList<DineInCartItem>()

        orderHistory.order_items.forEach { order_item ->
            val (_, _, _, _, menu_id, menu_name, _, _, _, _, _, _, _, _, menu_price, _, _, _, _, _, _, _, _, _, quantity) = order_item
            val cartItem = DineInCartItem().apply {
                this.quantity = quantity
                this.menu_price = menu_price
                this.menu_id = menu_id!!.toInt()
                this.menu_name = menu_name
                // res_id is the current restaurant's own id, not its business id, and requires a
                // current restaurant detail.
                this.res_id = getMyPreferences().currentRestaurantDetail!!.id
                // Addon name and price come from the order as a whole, so every line gets the same
                // values.
                this.addon_name = orderHistory.subAddonName
                this.addon_price = orderHistory.addon_total
                // Line total is quantity times unit price plus addon, e.g. quantity 2, menu_price
                // 5.0, addon_total 1.5 gives 2 × 6.5 = 13.0.
                this.total = this.quantity * (this.menu_price + this.addon_price)
            }

            dineInCartItems.add(cartItem)
            // Each item is inserted on the calling worker thread, so all inserts finish before the
            // "dineinHome" result below is posted, in order.
            Application.appDatabase!!.dineinCartItemDao()!!.insertAll(cartItem)
        }

        // An order with no items posts nothing, so the user stays on this list with the dine-in
        // cart already emptied.
        if (dineInCartItems.size > 0) {
            val bundle = Bundle()
            bundle.putString("qrCode", getMyPreferences().qrCode)
            bundle.putString("tableNumber", orderHistory.table_number)
            bundle.putString("tableId", orderHistory.table_id)
            bundle.putInt("guests", orderHistory.no_guest)
            bundle.putInt("createdOrderId", orderHistory.id)
            bundle.putBoolean("fromHistory", true)
            bundle.putString("restaurantId", getMyPreferences().currentRestaurantId)
            requireActivity().runOnUiThread { requireActivity().supportFragmentManager.setFragmentResult("dineinHome", bundle) }
        }
    }

    private fun setListeners() {
        // Pull-to-refresh reloads only the history, not the settings chain.
        getViewDataBinding()!!.swipeRefreshLayout.setOnRefreshListener { fetchOrders() }
    }

    /**
     * Requests history only when a dine-in restaurant is selected, using the logged-in user's id,
     * that restaurant's epos customer id and business_id; any exception while building the
     * request, including one from a !! access, is swallowed and the list stays as it was.
     */
    private fun fetchOrders() {
        try {
            if (getMyPreferences().currentDineInRestaurantDetail != null) {
                orderTabViewModel.executeDineInHistory(
                    getMyPreferences().loggedInUserDetails!!.id.toString(),
                    getMyPreferences().currentDineInRestaurantDetail!!.epos_customer!!.id.toString(),
                    business_id!!
                )
            }
        } catch (e: Exception) { }
    }

    override fun setupObserver() {
        orderTabViewModel.lvGetDineInHistory.observe(this, EventObserver { response ->
            when (response.status) {
                // Loading shows the refresh spinner and hides the empty state until a result
                // arrives.
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        getViewDataBinding()!!.swipeRefreshLayout.isRefreshing = true
                        getViewDataBinding()!!.llNoData.visibility = View.GONE
                    }
                }

                Status.SUCCESS -> {
                    // orders is replaced wholesale on every success; filterOrders then rebuilds
                    // feed and notifies the adapter.
                    orders.clear()
                    orders.addAll(response.data!!.order_history!!.dineInHistory)
                    filterOrders()
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            getViewDataBinding()!!.swipeRefreshLayout.isRefreshing = false
                            // filterOrders already toggled llNoData; this repeats the toggle and
                            // adds the empty-state text.
                            if (feed.size == 0) {
                                getViewDataBinding()!!.llNoData.visibility = View.VISIBLE
                                getViewDataBinding()!!.tvMessage.text = "Seems like you don't have any dine in orders."
                            } else {
                                getViewDataBinding()!!.llNoData.visibility = View.GONE
                            }
                        }
                    }
                }

                // On failure the previous rows stay in the list but the empty-state view is shown
                // over them with its own message.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            getViewDataBinding()!!.swipeRefreshLayout.isRefreshing = false
                            getViewDataBinding()!!.llNoData.visibility = View.VISIBLE
                            getViewDataBinding()!!.tvMessage.text = "Seems like you don't have any dine in orders yet."
                        }
                    }
                }
            }
        })

        // ---- GetSiteSettings ----
        orderTabViewModel.lvGetDineinSiteSettings.observe(this, EventObserver { response ->
            when (response.status) {
                Status.LOADING -> { }
                Status.SUCCESS -> {
                    // progressDialog is dismissed on every outcome except loading.
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    val data: ArrayList<DineinSiteSettings> = response.data!!
                    getMyPreferences().saveDineinSiteSettings(data)
                    // Cleared and refilled in place so anything holding the shared Application
                    // list sees the new settings; fetchPayments then continues the chain.
                    Application.dineinSiteSettings.clear()
                    Application.dineinSiteSettings.addAll(data)
                    fetchPayments()
                }
                else -> requireActivity().runOnUiThread { progressDialog.dismiss() }
            }
        })

        // ---- GetPaymentMethods ----
        orderTabViewModel.lvGetDineinPaymentMethods.observe(this, EventObserver { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    getMyPreferences().saveDineinPaymentMethods(response.data!!)
                    Application.paymentMethods.clear()
                    Application.paymentMethods.addAll(response.data!!)
                    // Next link of the chain; a failed payment request stops it here, so table
                    // statuses and the user record are not refreshed.
                    fetchTableStatuses()
                }
                else -> {}
            }
        })

        // ---- GetTableStatus ----
        orderTabViewModel.lvGetDineinTableStatus.observe(this, EventObserver { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    getMyPreferences().saveDineinTablesStatus(response.data!!)
                    // Last link: only a successful table-status response triggers the user
                    // request.
                    fetchUserMini()
                }
                else -> {}
            }
        })

        // ---- GetUserMini ----
        orderTabViewModel.lvGetDineinUserMiniList.observe(this, EventObserver { response ->
            when (response.status) {
                // Only the first element of the returned list is saved.
                Status.SUCCESS -> getMyPreferences().saveDineinUser(response.data!![0])
                else -> {}
            }
        })
    }

    private fun fetchTableStatuses() {
        // The !! here and in the two helpers below rely on the chain having started, which
        // fetchSiteSettings allows only when a current restaurant detail exists.
        orderTabViewModel.executeGetTableStatus("1", getMyPreferences().currentRestaurantDetail!!.business!!.id.toString())
    }

    private fun fetchUserMini() {
        orderTabViewModel.executeGetDineInUserMini("1", getMyPreferences().currentRestaurantDetail!!.business!!.id.toString())
    }

    private fun fetchPayments() {
        orderTabViewModel.executeGetPaymentMethods("1", getMyPreferences().currentRestaurantDetail!!.business!!.id.toString())
    }

    private fun filterOrders() {
        feed.clear()
        // No status argument: every order is shown and their status fields are left untouched.
        if (status == null) {
            feed.addAll(orders)
        } else {
            for (order in orders) {
                // Active ids are 1, 2, 7 and 12; completed ids are 4, 5, 6 and 10; an order with
                // any other id, e.g. 3, appears in neither tab.
                if (status.equals("active", ignoreCase = true) &&
                    (order.order_status_id == 1 ||
                            order.order_status_id == 2 ||
                            order.order_status_id == 7 ||
                            order.order_status_id == 12)
                ) {
                    // The tab's status string is written onto the order object itself before it is
                    // added to feed.
                    order.status = status
                    feed.add(order)
                } else if (status.equals("completed", ignoreCase = true) &&
                    (order.order_status_id == 4 ||
                            order.order_status_id == 5 ||
                            order.order_status_id == 6 ||
                            order.order_status_id == 10)
                ) {
                    order.status = status
                    feed.add(order)
                }
            }
        }

        // When called after the fragment has detached, feed is already rebuilt but the adapter and
        // empty-state updates are skipped.
        if (activity != null) {
            requireActivity().runOnUiThread {
                orderHistoryAdapter.notifyDataSetChanged()
                if (feed.size == 0) {
                    getViewDataBinding()!!.llNoData.visibility = View.VISIBLE
                } else {
                    getViewDataBinding()!!.llNoData.visibility = View.GONE
                }
            }
        }
    }
}
