/*
 * Shows the orders the view model fetches with status "0" for the signed-in user and the current
 * restaurant, twenty per page. reload starts again from page one, and scrolling to the end asks
 * for the next page. Each success appends to orders, which showOrders copies into the adapter's
 * feed. Swipe-to-refresh and a local "pushNotification" broadcast carrying refresh=true both
 * reload. Tapping an order's receipt or tracking action posts its id as a fragment result on the
 * activity.
 */
package com.alrovik.ui.order_history_tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.OrderHistoryAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.FragmentOrderHistoryBinding
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import dagger.hilt.android.AndroidEntryPoint

/** "Upcoming" tab of the order history: open orders, each with tracking and its receipt. */
@AndroidEntryPoint
class UpcomingOrders :
    Hilt_UpcomingOrders<FragmentOrderHistoryBinding, OrderHistoryTabsViewModel>(),
    OrderHistoryNavigator {

    private val orderTabViewModel: OrderHistoryTabsViewModel by viewModels()
    /**
     * Holds every page fetched since the last reload. The adapter shows feed, which is refilled
     * from this list, so old rows stay visible until the first page of a reload arrives.
     */
    private val orders = ArrayList<OrderHistory>()
    private val feed = ArrayList<Any>()
    private var orderHistoryAdapter: OrderHistoryAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * True from a request until its result arrives, so scrolling cannot ask for another page in
     * the meantime.
     */
    private var loading = true
    private var lastPage = false
    private var page = 1

    override fun getBindingVariable(): Int = 28

    override fun getLayoutId(): Int = R.layout.fragment_order_history

    override fun getViewModel(): OrderHistoryTabsViewModel {
        // Registers this fragment as the navigator each time the view model is requested.
        orderTabViewModel.setNavigator(this)
        return orderTabViewModel
    }

    override fun setupUI() {
        // The second and third callbacks do nothing in this tab.
        orderHistoryAdapter = OrderHistoryAdapter(
            "upcoming",
            feed,
            { _, data -> sendResult("order_receipt", data as OrderHistory) },
            { _, _ -> },
            { _, _ -> },
            { _, data -> sendResult("track_order", data as OrderHistory) }
        )
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvOrders.layoutManager = mLayoutManager
        viewDataBinding!!.rvOrders.adapter = orderHistoryAdapter
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener { reload() }
        viewDataBinding!!.rvOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisible = mLayoutManager!!.findLastVisibleItemPosition()
                // Loads the next page once the last row is visible: with 20 rows shown, reaching
                // position 19 moves page from 1 to 2.
                if (!loading && !lastPage && lastVisible >= orderHistoryAdapter!!.itemCount - 1) {
                    page++
                    fetchOrders()
                }
            }
        })
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) reload()
            }
        }
        reload()
    }

    /**
     * Posts the order id under the given key on the activity's fragment manager, for a listener
     * registered there on that key.
     */
    private fun sendResult(key: String, order: OrderHistory) {
        val bundle = Bundle()
        bundle.putString("order_id", order.id.toString())
        requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
    }

    private fun reload() {
        orders.clear()
        page = 1
        lastPage = false
        fetchOrders()
    }

    private fun fetchOrders() {
        loading = true
        // Needs a signed-in user and a current restaurant; the !! throws if either is missing.
        orderTabViewModel.executeGetPreviousOrders(
            myPreferences.loggedInUserDetails!!.id.toString(),
            myPreferences.currentRestaurantDetail!!.id.toString(), "0", PAGE_SIZE.toString(), page.toString()
        )
    }

    override fun setupObserver() {
        orderTabViewModel.lvGetPreviousOrders.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                    viewDataBinding!!.llNoData.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    loading = false
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    val received = it.data?.orderhistory.orEmpty()
                    // A short page ends paging: 7 orders means there are no more. Exactly 20
                    // allows one more request, which returns none and then stops. Missing data
                    // counts as an empty page.
                    lastPage = received.size < PAGE_SIZE
                    orders.addAll(received)
                    showOrders()
                }
                Status.ERROR -> {
                    loading = false
                    // Rolls back the page the failed request asked for, so the next scroll retries
                    // it; page 1 stays as it is.
                    if (page > 1) page--
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    showOrders()
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }

    private fun showOrders() {
        feed.clear()
        feed.addAll(orders)
        orderHistoryAdapter!!.notifyDataSetChanged()
        if (orders.isEmpty()) {
            viewDataBinding!!.llNoData.visibility = View.VISIBLE
            viewDataBinding!!.tvMessage.text = "Seems like you don't have any upcoming orders."
        } else {
            viewDataBinding!!.llNoData.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on resume and removed on stop, so refresh broadcasts are
        // handled only between those two calls.
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(it, IntentFilter("pushNotification"))
        }
    }

    override fun onStop() {
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it) }
        super.onStop()
    }

    private companion object {
        /**
         * The requested page size, which is also the threshold that marks a page as the last.
         */
        const val PAGE_SIZE = 20
    }
}
