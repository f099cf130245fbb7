/*
 * Shows the user's past reservations, 20 a page, and a tap opens the booking flow for that
 * reservation's restaurant. fetchReservations sends the current page through the view model; the
 * observer appends each successful result and clears the list first when page is 1.
 * Pull-to-refresh and a local broadcast with refresh=true go back to page 1, while scrolling to
 * the end raises page by one. The loading flag stops the scroll listener from asking for more
 * until a success arrives.
 */
package com.alrovik.ui.reservation_history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.ReservationsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Reservation
import com.alrovik.databinding.FragmentReservationsBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import dagger.hilt.android.AndroidEntryPoint

/** Tab of the user's past reservations, 20 a page; tapping one books the same restaurant again. */
@AndroidEntryPoint
class ReservationsPreviousFragment :
    Hilt_ReservationsPreviousFragment<FragmentReservationsBinding, ReservationHistoryViewModel>(),
    ReservationHistoryNavigator {

    private val reservationHistoryViewModel: ReservationHistoryViewModel by viewModels()
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * The adapter draws from this list. A page-1 result clears it, so refreshed data replaces the
     * old rows instead of being added after them.
     */
    private val reservations = ArrayList<Reservation>()
    private var reservationsAdapter: ReservationsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Starts as true so the scroll listener requests nothing before the first page has arrived.
     */
    private var loading = true
    /**
     * The page number is one-based, and page 1 means the list is rebuilt from scratch.
     */
    private var page = 1

    override fun getBindingVariable(): Int = 36

    override fun getViewModel(): ReservationHistoryViewModel {
        reservationHistoryViewModel.setNavigator(this)
        return reservationHistoryViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_reservations

    override fun setupUI() {
        // The list field outlives a recreated view, so setup starts again from page 1, and that
        // result clears any old rows.
        page = 1
        fetchReservations()
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            fetchReservations()
        }
        // The first callback rebooks on a row tap. The second callback ignores its arguments.
        reservationsAdapter = ReservationsAdapter(reservations, { _, data -> rebook(data as Reservation) }) { _, _ -> }
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvReservations.layoutManager = layoutManager
        viewDataBinding.rvReservations.adapter = reservationsAdapter

        // Only intents carrying refresh=true reload the list; other pushNotification broadcasts
        // are ignored.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) {
                    page = 1
                    fetchReservations()
                }
            }
        }

        viewDataBinding.rvReservations.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The condition is true once the visible child count plus the first fully visible
                // index reaches the item count. Example: 20 items with 6 visible and the first
                // fully visible at 14 gives 6+14=20, which is at least 20, so page 2 is requested.
                if (!loading && layoutManager!!.childCount + layoutManager!!.findFirstCompletelyVisibleItemPosition() >=
                    reservationsAdapter!!.itemCount
                ) {
                    // Setting the flag right away makes later onScrolled calls in the same fling
                    // skip, instead of requesting the same next page again.
                    loading = true
                    page++
                    fetchReservations()
                }
            }
        })
    }

    private fun rebook(reservation: Reservation) {
        try {
            // navigate throws IllegalArgumentException when the current destination has no such
            // action. Catching it leaves the user on this screen.
            findNavController().navigate(
                R.id.action_reservation_history_to_reservation,
                bundleOf("rest_id" to reservation.restaurant_id, "rest_details" to "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupObserver() {
        // The page check inside reads the field when the result is delivered, not the page the
        // request was sent for.
        reservationHistoryViewModel.lvGetUpcomingReservation.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    loading = false
                    if (page == 1) reservations.clear()
                    // The !! means a success must carry data. Rows from later pages go after the
                    // earlier ones.
                    reservations.addAll(it.data!!.main_reservations)
                    showReservations()
                }
                Status.LOADING -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = true
                    viewDataBinding.llNoData.visibility = View.GONE
                }
                Status.ERROR -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    // The rows already loaded stay after an error. The empty message shows only if
                    // none were ever loaded.
                    showReservations()
                    // The no-internet prompt appears only when there is also no connection; other
                    // errors just stop the spinner.
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }

    private fun showReservations() {
        if (reservations.isEmpty()) {
            viewDataBinding.llNoData.visibility = View.VISIBLE
            viewDataBinding.tvMessage.text = "Seems like you don't have any previous reservations."
        } else {
            viewDataBinding.llNoData.visibility = View.GONE
        }
        reservationsAdapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The receiver exists only after setupUI, hence the null check. The activity check guards
        // requireActivity, which throws when the fragment is detached.
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(broadcastReceiver!!, IntentFilter("pushNotification"))
    }

    private fun fetchReservations() {
        loading = true
        // The restaurant chosen in preferences comes first, with the app-wide id as fallback. The
        // !! means at least one of them must be set.
        val restaurantId = myPreferences.currentRestaurantDetail?.id?.toString() ?: Application.RESTAURANT_ID!!
        // Status "Previous" asks for past bookings. The page number goes as text, for example "3"
        // on the third page.
        reservationHistoryViewModel.executeUpcomingOrder(
            "${myPreferences.loggedInUserDetails!!.id}", restaurantId, "20", "$page", "Previous"
        )
    }

    override fun onStop() {
        // The receiver is unregistered while the activity is still reachable, so requireActivity
        // does not throw.
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver!!)
        super.onStop()
    }
}
