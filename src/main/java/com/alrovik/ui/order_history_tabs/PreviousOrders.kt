/*
 * Shows the signed-in user's paged list of previous orders and lets them open a receipt, reorder
 * into the local cart, or rate an order. setupUI resets paging and requests page 1. It then wires
 * up the adapter, swipe-to-refresh, a local broadcast receiver and a scroll listener that asks for
 * the next page. setupObserver turns the view model's three LiveData streams into list updates,
 * cart inserts, dialogs and progress indicators. Paging state lives in page, loading and orders,
 * and each reload path resets it to page 1 with an empty orders list. Leaving this screen happens
 * by posting fragment results named order_receipt and home to the activity's fragment manager.
 */
package com.alrovik.ui.order_history_tabs

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.OrderHistoryAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.FragmentOrderHistoryBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.main.MainActivity
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PreviousOrders :
    Hilt_PreviousOrders<FragmentOrderHistoryBinding, OrderHistoryTabsViewModel>(),
    OrderHistoryNavigator {

    /**
     * These three scroll metrics are overwritten on every onScrolled call and read only within
     * that call.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    /**
     * Starts true so scrolling cannot trigger a page load before the first response arrives. Only
     * a successful previous-orders response that returns orders sets it back to false.
     */
    private var loading = true
    /**
     * Holds the page number last requested. Each full reload resets it to 1, and the scroll
     * listener increments it before each next-page fetch.
     */
    var page: Int = 1
    private var broadcastReceiver: BroadcastReceiver? = null
    private var orderHistoryAdapter: OrderHistoryAdapter? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * feed is the list given to the adapter. Each successful response clears it and refills it
     * from orders, followed by notifyDataSetChanged.
     */
    private val feed: ArrayList<Any> = ArrayList()
    /**
     * Accumulates every page received since the last reset to page 1. The no-data view is chosen
     * from its size.
     */
    internal val orders: ArrayList<OrderHistory> = ArrayList()
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes
     * together with the fragment.
     */
    internal val orderTabViewModel: OrderHistoryTabsViewModel by viewModels()
    override fun getBindingVariable(): Int {
        return 28
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_history
    }

    /**
     * Registers this fragment as the navigator each time the view model is requested, then returns
     * the fragment-scoped instance.
     */
    override fun getViewModel(): OrderHistoryTabsViewModel {
        orderTabViewModel.setNavigator(this)
        return orderTabViewModel
    }

    /**
     * Resets paging to page 1 with an empty orders list and loading set to true, then issues the
     * first request before the adapter and listeners are attached.
     */
    override fun setupUI() {
        orders.clear()
        page = 1
        loading = true
        fetchOrders(page)

        // Each of the four callbacks receives the clicked item as Any and casts it to
        // OrderHistory. The first posts an order_receipt result carrying the order id, the second
        // starts a reorder, the third opens the rating dialog and the fourth does nothing.
        orderHistoryAdapter = OrderHistoryAdapter(
            "previous",
            feed,
            { _, data ->
                run {
                    val orderHistory = data as OrderHistory
                    val bundle = Bundle()
                    bundle.putString("order_id", orderHistory.id.toString())
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "order_receipt",
                        bundle
                    )
                }
            },
            { _, data ->
                run {
                    val orderHistory = data as OrderHistory
                    // Stored in a field because the cart-items observer and the empty-cart dialog
                    // read this order's restaurant later, after the asynchronous cart fetch has
                    // finished.
                    selectedOrderHistory = orderHistory
                    reOrder(selectedOrderHistory!!)
                }
            },
            { _, data ->
                run {

                    val orderHistory = data as OrderHistory
                    openRatingDialog(orderHistory)

                }
            },
            { _, _ -> }
        )


        mLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvOrders.layoutManager = mLayoutManager
        viewDataBinding!!.rvOrders.adapter = orderHistoryAdapter
        // Receives local broadcasts while registered in onResume. Only intents whose boolean extra
        // refresh is true trigger a reload from page 1; all others are ignored.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) {
                    orders.clear()
                    page = 1
                    fetchOrders(page)
                }

            }
        }
        // Pull-to-refresh discards every loaded page and requests page 1. The previous-orders
        // observer clears the spinner on both success and error.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            orders.clear()
            page = 1
            fetchOrders(page)
        }

        viewDataBinding!!.rvOrders.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Requests the next page when the end of the list reaches the viewport. Example: with
            // 10 rows loaded, 4 child views attached and the first fully visible position at 6,
            // the sum is 4 + 6 = 10, which is >= 10, so loading becomes true, page goes from 1 to
            // 2 and page 2 is fetched. findFirstCompletelyVisibleItemPosition returns -1 when no
            // row is fully visible, which lowers the sum by one.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = mLayoutManager!!.childCount
                totalItemCount = orderHistoryAdapter!!.itemCount
                pastVisiblesItems = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                if (!loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        //Do pagination.. i.e. fetch new data
                        loading = true
                        Log.v("...", "Last Item Wow !")
                        page++
                        fetchOrders(page)

                    }
                }
            }
        })


    }

    /**
     * Runs on the IO dispatcher so the cart DAO query stays off the main thread. A positive stored
     * restaurant id counts as an existing cart, and the user is asked whether to replace it.
     * Otherwise the order's lines are inserted directly, still on the IO thread.
     */
    private fun reOrder(selectedOrderHistory: OrderHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            val res_id = Application.appDatabase!!.cartDao().restaurantId
            if (res_id > 0) {
                // requireActivity throws when the fragment is detached, so the warning dialog is
                // skipped in that case.
                if (activity != null) {
                    requireActivity().runOnUiThread {
                        showOtherRestaurantCartWarning(
                            selectedOrderHistory
                        )
                    }
                }

            } else {
                addItemsInCart(selectedOrderHistory)

            }
        }
    }


    /**
     * On confirm, a background thread clears the stored order restaurant and the whole cart table,
     * then asks the view model, on the UI thread, for this order's cart items; the lvGetCartItems
     * observer handles the reply. The cart badge is reset and the dialog dismissed immediately,
     * without waiting for that thread. Cancel just closes the dialog, and setCancelable(false)
     * blocks dismissal by back press or an outside tap.
     */
    private fun showOtherRestaurantCartWarning(orderHistory: OrderHistory) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.dialog_remove_card, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val tvNo = view.findViewById<TextView>(R.id.tvCancel)
        val tvYes = view.findViewById<TextView>(R.id.tvConfirm)

        tvTitle.visibility = View.VISIBLE
        tvTitle.text = "Start new basket?"
        tvMessage.text =
            "Your basket already contains some items. Do you wish to clear the basket and add this order instead?"

        tvYes.setOnClickListener {
            Thread {
                myPreferences.deleteOrderRestaurant()
                Application.appDatabase!!.cartDao().nukeTable()

                requireActivity().runOnUiThread {
                    orderTabViewModel.executeGetCartItems(orderHistory.id.toString())
                }
            }.start()
            MainActivity.tvCartItemsCountBadge!!.text = "0"
            MainActivity.tvCartItemsCountBadge!!.visibility = View.GONE
            alertDialog.dismiss()
        }

        tvNo.setOnClickListener {
            alertDialog.dismiss()

        }

        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Called from the IO coroutine, so the Room inserts run off the main thread. Only lines with
     * total_price above 0 are copied, and each one is inserted as soon as it is built. A home
     * result with the restaurant id and name is posted only if at least one line was copied; an
     * order whose lines all cost 0 inserts nothing and posts nothing.
     */
    private fun addItemsInCart(orderHistory: OrderHistory) {
        val mList = ArrayList<CartItem>()
        for (cart in orderHistory.cart_view!!) {
            if (cart.total_price > 0.0f) {
                val cartItem = CartItem()
                cartItem.menu_id = cart.menu_id
                cartItem.id = cart.id
                cartItem.addon_name = cart.subaddons_name
                cartItem.menu_name = cart.menu_name
                cartItem.res_id = cart.restaurant_id
                cartItem.menu_price = cart.menu_price
                cartItem.quantity = cart.quantity
                cartItem.total = cart.total_price
                // menu_type is copied only when the nested restaurant_menu is present; otherwise
                // CartItem keeps its default value.
                if (cart.restaurant_menu != null) cartItem.menu_type =
                    cart.restaurant_menu!!.menu_type
                mList.add(cartItem)
                Application.appDatabase!!.cartDao().insertAll(cartItem)
            }
        }
        requireActivity().runOnUiThread {
            if (mList.size > 0) {
                val bundle = Bundle()
                bundle.putString("resId", orderHistory.restaurant!!.id.toString())
                bundle.putString("res_name", orderHistory.restaurant!!.restaurant_name)
                requireActivity().supportFragmentManager.setFragmentResult("home", bundle)
            }
        }
    }

    /**
     * Confirm reads the star value and the text, then hides the keyboard. A rating below 1 is
     * refused with a toast and the dialog stays open. A rating of 1 or more closes the dialog and
     * submits it. Cancel closes the dialog, and back press or an outside tap cannot dismiss it.
     */
    private fun openRatingDialog(orderHistory: OrderHistory) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.dialog_write_review, null)
        val ratings = view.findViewById<SimpleRatingBar>(R.id.rating)
        val etReview = view.findViewById<EditText>(R.id.et_Reviewtext)
        val tvNo = view.findViewById<TextView>(R.id.tvCancel)
        val tvYes = view.findViewById<TextView>(R.id.tvConfirm)
        val tvInfo = view.findViewById<TextView>(R.id.tvInfo)




        tvYes.setOnClickListener {

            val reviewText = etReview.text.toString()
            val review = ratings.rating

            CommonFunctions.hideKeyboard(requireActivity(), etReview)
            if (review < 1.0f) {

                showToast("Please enter rating", requireActivity())
            } else {
                alertDialog.dismiss()
                sendrating(review, reviewText, orderHistory)

            }


        }

        tvNo.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Builds the arguments for executeSendRatings: the order id from the order, the restaurant id
     * from Application.RESTAURANT_ID, the logged-in user's id passed as driver_id, a fixed
     * delivery_price of "0" and no image. toInt truncates the float rating, so 4.5 stars is sent
     * as 4. The outcome arrives through lvSendRatings.
     */
    private fun sendrating(
        ratings: Float, et_Reviewtext: String, orderHistory: OrderHistory
    ) {

        val order_id = orderHistory.id.toString()
        val res_id = Application.RESTAURANT_ID!!
        val driver_id = myPreferences.loggedInUserDetails!!.id.toString()
        val delivery_price = "0"
        val review = et_Reviewtext
        val image = ""
        orderTabViewModel.executeSendRatings(
            order_id,
            res_id,
            driver_id,
            delivery_price,
            ratings.toInt(),
            review,
            image
        )
    }

    override fun setupObserver() {

        // Every emission shows the progress dialog first. Success and error dismiss it, while
        // loading leaves it showing.
        orderTabViewModel.lvGetCartItems.observe(this) {
            progressDialog.show()
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    try {
                        // The thread keeps the Room inserts off the main thread, and UI work
                        // inside it is posted back with runOnUiThread. Items are kept only when
                        // their restaurant_id equals the restaurant_id string resource. Each kept
                        // item becomes a CartItem with blank size and type, an addon price of 0
                        // and total = quantity * menu_price; for example, 3 at 2.5 gives 7.5.
                        Thread {
                            val tempList: MutableList<FetchCartItems> = mutableListOf()
                            tempList.addAll(it.data!!)
                            for (cart in tempList) {
                                if (getString(R.string.restaurant_id) == cart.restaurant_id.toString()) {
                                    val mList = CartItem()
                                    mList.quantity = cart.quantity
                                    mList.menu_price = cart.menu_price
                                    mList.menu_id = cart.menu_id
                                    mList.id = cart.id
                                    mList.menu_name = cart.menu_name
                                    mList.menu_size = ""
                                    mList.res_id = cart.restaurant_id
                                    mList.menu_type = ""
                                    mList.addon_name = cart.subaddons_name
                                    mList.addon_price = 0.0f
                                    mList.total = mList.quantity * (mList.menu_price + mList.addon_price)
                                    Application.appDatabase!!.cartDao().insertAll(mList)
                                }
                            }


                            // This tests the full response list, not the number of items that
                            // passed the restaurant filter. Any returned items lead to a home
                            // result for the selected order's restaurant, and an empty response
                            // opens the empty-cart dialog.
                            if (tempList.isNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("resId", selectedOrderHistory?.restaurant?.id.toString())
                                bundle.putString("res_name", selectedOrderHistory?.restaurant?.restaurant_name.toNonNullString())
                                requireActivity().runOnUiThread { requireActivity().supportFragmentManager.setFragmentResult("home", bundle) }
                            } else {
                                requireActivity().runOnUiThread {
                                    showEmptyCartDialog(selectedOrderHistory?.restaurant?.restaurant_name.toNonNullString())
                                }
                            }
                        }.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        noInternet(requireActivity())
                    }
                }
                Status.LOADING -> {
                }
            }
        }

        // On success the observer clears the refresh spinner, sets loading from whether this page
        // was empty, appends the page to orders and rebuilds feed from all loaded orders. Example:
        // pages 1 and 2 with 10 orders each give 20 orders. A third, empty page leaves the count
        // at 20 and keeps loading true, so scrolling stops asking for more.
        orderTabViewModel.lvGetPreviousOrders.observe(this, EventObserver {
            when (it.status) {

                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    feed.clear()
                    // An empty or missing page leaves loading true. No further scroll paging
                    // happens until a later response contains orders.
                    loading = it.data?.orderhistory.isNullOrEmpty()
                    try {
                        // A null data or orderhistory throws here and is caught below. The adapter
                        // and no-data updates are then skipped, while feed has already been
                        // cleared.
                        orders.addAll(it.data!!.orderhistory!!)
                        feed.addAll(orders)
                        orderHistoryAdapter!!.notifyDataSetChanged()
                        if (activity != null) {
                            requireActivity().runOnUiThread {
                                // The no-data message appears when nothing has been loaded since
                                // the last reset; otherwise the view is hidden and the list is
                                // refreshed again on the UI thread.
                                if (orders.size == 0) {
                                    viewDataBinding!!.llNoData.visibility = View.VISIBLE
                                    viewDataBinding!!.tvMessage.text =
                                        "Seems like you don't have any previous orders."
                                } else {
                                    viewDataBinding!!.llNoData.visibility = View.GONE
                                    orderHistoryAdapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Errors leave loading unchanged, so after a failed next-page request scrolling
                // makes no further requests until a successful response. The no-data message is
                // shown only when no orders are loaded, and the no-internet screen is shown when
                // the device is offline.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                            if (orders.size == 0) {
                                orderHistoryAdapter!!.notifyDataSetChanged()

                                viewDataBinding!!.llNoData.visibility = View.VISIBLE
                                viewDataBinding!!.tvMessage.text =
                                    "Seems like you don't have any previous orders."
                            } else {

                                viewDataBinding!!.llNoData.visibility = View.GONE
                            }
                        }
                    }

                    if (!CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                }
                // While a page is loading, the spinner is shown and the no-data view hidden, so
                // the empty-state text does not flash over an incoming list.
                Status.LOADING -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                            viewDataBinding!!.llNoData.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // For rating submission, loading shows the progress dialog and success hides it before
        // showing the confirmation dialog. Error hides it, shows the no-internet screen when
        // offline, and toasts the message from the response.
        orderTabViewModel.lvSendRatings.observe(this, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.hide() }
                    }
                    showReviewDone()
                }

                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.hide() }
                    }
                    if (!CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                    showToast(it.message, requireActivity())
                }
                Status.LOADING -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }
            }
        })
    }

    /**
     * Shown when the reorder cart request returns no items. tvNo is bound to the tvConfirm view
     * and labelled Go to menu; it posts a home result for the selected order's restaurant with
     * redirect_to_menu set to true. tvYes is bound to the tvClose view and labelled Close, and it
     * only dismisses the dialog.
     */
    private fun showEmptyCartDialog(restName: String) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.dialog_postcode_confirmation, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = view.findViewById<TextView>(R.id.tvInfo)
        val tvNo = view.findViewById<TextView>(R.id.tvConfirm)
        val tvYes = view.findViewById<TextView>(R.id.tvClose)

        tvYes.visibility = View.VISIBLE
        tvYes.text = "Close"

        tvTitle.text = restName
        tvNo.text = "Go to menu"
        tvInfo.text = "Unfortunately, reordering is not possible with the current selection because some items are unavailable at the moment. Please choose new items from the menu."

        tvNo.setOnClickListener {
            alertDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("resId", selectedOrderHistory?.restaurant?.id.toString())
            bundle.putString("res_name", selectedOrderHistory?.restaurant?.restaurant_name.toNonNullString())
            bundle.putBoolean("redirect_to_menu", true)
            requireActivity().supportFragmentManager.setFragmentResult("home", bundle)
        }

        tvYes.setOnClickListener { alertDialog.dismiss() }

        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Plays the review_star animation in a dialog that cannot be cancelled. When the animation
     * ends, a 10 ms post on the current thread's looper dismisses the dialog, clears orders and
     * reloads the list from page 1.
     */
    private fun showReviewDone() {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.dialog_order_placed, null)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)
        val tvInfo = view.findViewById<TextView>(R.id.tvMessage)
        animationView.setAnimation(R.raw.review_star)
        tvInfo.setText("Review submitted successfully")
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    alertDialog.dismiss()
                    orders.clear()
                    page = 1
                    fetchOrders(page)
                }, 10)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The receiver is registered here and unregistered in onStop, so refresh broadcasts arrive
     * only between onResume and onStop. The null check skips registration if setupUI has not yet
     * created the receiver.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                broadcastReceiver!!,
                IntentFilter("pushNotification")
            )

        }
    }

    override fun onStop() {
        if (activity != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
        super.onStop()
    }

    /**
     * Set by the reorder callback and read after the asynchronous cart fetch. It stays null until
     * the first reorder tap, and readers use safe calls on it.
     */
    private var selectedOrderHistory: OrderHistory? = null
    /**
     * Requests one page of previous orders for the logged-in user and the current restaurant. It
     * passes the fixed strings "1" and "20" unchanged along with the page number, and the response
     * arrives through lvGetPreviousOrders.
     */
    internal fun fetchOrders(pageNo: Int) {
        orderTabViewModel.executeGetPreviousOrders(
            myPreferences.loggedInUserDetails!!.id.toString(),
            myPreferences.currentRestaurantDetail!!.id.toString(), "1", "20", pageNo.toString()
        )
    }
}
