/*
 * Shows the logged-in user's pending reservations for one restaurant as a paged list of 20 per
 * request, and lets the user cancel one with an optional reason. Every load goes through
 * fetchReservations to the view model. The replies come back through the observers in
 * setupObserver, which merge pages into allReservations and copy them into reservations, the list
 * the adapter draws from. The scroll listener, the refresh paths and the observers share the
 * loading flag and the page counter: a request sets loading, a reply clears it, and an error steps
 * page back.
 */
package com.alrovik.ui.reservation_history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.ReservationsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Reservation
import com.alrovik.databinding.FragmentReservationsBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationsUpcomingFragment :
    Hilt_ReservationsUpcomingFragment<FragmentReservationsBinding, ReservationHistoryViewModel>(),
    ReservationHistoryNavigator {

    private val reservationHistoryViewModel: ReservationHistoryViewModel by viewModels()
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Holds every page received since the last reload, in arrival order. It is cleared when page 1
     * arrives, on a refresh broadcast and after a successful cancel.
     */
    private val allReservations = ArrayList<Reservation>()
    /**
     * Is the list handed to the adapter. It is never replaced, only cleared and refilled from
     * allReservations, so the adapter keeps working on the same object.
     */
    private val reservations = ArrayList<Reservation>()
    private var reservationsAdapter: ReservationsAdapter? = null
    /**
     * Holds the row index of the reservation picked for cancellation, which is used to remove that
     * row when the cancel succeeds. It is set to -1 afterwards.
     */
    private var position = 0
    private var selectedReservation: Reservation? = null
    var mLayoutManager: LinearLayoutManager? = null
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Is true while a page request is out, and stops the scroll listener from asking for more. It
     * starts true, so scrolling requests nothing until the first reply arrives.
     */
    private var loading = true
    /**
     * Holds the cancellation reason confirmed in the dialog. It is null until a reason is
     * confirmed and is reset to null after a successful cancel.
     */
    private var reason: String? = null

    /**
     * Is the last page requested, counting from 1.
     */
    var page = 1
    override fun getBindingVariable(): Int {
        return 36
    }

    override fun getViewModel(): ReservationHistoryViewModel {
        // Attaches this fragment as the navigator each time the view model is handed out.
        reservationHistoryViewModel.setNavigator(this)
        return reservationHistoryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reservations
    }

    override fun setupUI() {
        page = 1
        fetchReservations(page)
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads from page 1, which replaces what is shown.
            page = 1
            fetchReservations(page)
        }
        // The first callback does nothing. The last one opens the cancellation dialog with the row
        // position and its item.
        reservationsAdapter = ReservationsAdapter(
            reservations, { position, data ->
            }
        ) { position, data ->
            showCancellationDialog(position, data)
        }
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvReservations.layoutManager = mLayoutManager
        viewDataBinding.rvReservations.adapter = reservationsAdapter

        // When a message's refresh extra is true, allReservations is emptied and the current page
        // is fetched again. The page number is kept, so when it is above 1 the reply fills the
        // emptied list with that page's items only.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                if (intent.getBooleanExtra("refresh", false)) {
                    allReservations.clear()
                    fetchReservations(page)
                }
            }
        }

        // Loads the next page once the end of the list is reached
        viewDataBinding.rvReservations.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = mLayoutManager!!.childCount
                totalItemCount = reservationsAdapter!!.itemCount
                // This is -1 when no row is fully visible, which makes the sum below smaller.
                pastVisiblesItems = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                if (!loading) {
                    // Example: with 20 rows loaded, 6 on screen and row 14 the first fully
                    // visible, 6 + 14 = 20 >= 20, so page 2 is requested.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        loading = true
                        Log.v("...", "Last Item Wow !")
                        page++
                        fetchReservations(page)
                    }
                }
            }
        })
    }

    private fun showCancellationDialog(position: Int, any: Any?) {
        this.position = position
        // The adapter passes the item untyped. It must be a Reservation, or the cast throws.
        selectedReservation = any as Reservation
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_reservation_cancel_reason, null)

        val tvSkipReason = dialogView.findViewById<TextView>(R.id.tvSkipReason)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)

        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        val etReason = dialogView.findViewById<EditText>(R.id.etReason)
        // Cancels without asking for text, so the request carries whatever reason holds at this
        // point.
        tvSkipReason.setOnClickListener {
            cancelReservation()
            alertDialog.dismiss()
        }

        tvConfirm.setOnClickListener {
            // An empty reason keeps the dialog open and marks the field with an error.
            if (!Validators.isNullOrEmpty(etReason.text.toString())) {
                reason = etReason.text.toString()
                cancelReservation()
                alertDialog.dismiss()
            } else {
                etReason.requestFocus()
                etReason.error = "Please enter cancellation reason"
            }
        }
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(dialogView)
        // Back presses and outside taps don't close the dialog, so it ends only through its three
        // buttons.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun cancelReservation() {
        // Nothing is sent while no reservation has been selected.
        selectedReservation?.let {
            // Each field must be set, because !! throws a NullPointerException before the request
            // if any of them is null.
            val id = it.id!!
            val customer_id = it.customer_id!!
            val restaurant_id = it.restaurant_id!!
            val booking_id = it.booking_id!!
            val customer_name = it.customer_name!!
            val guest_count = it.guest_count!!
            val booking_email = it.booking_email!!
            val booking_phone = it.booking_phone!!
            val booking_instruction = it.booking_instruction!!
            val booking_date = it.booking_date!!
            val booking_time = it.booking_time!!

            // Sends the booking's stored details with "Android", the "Cancel" action and the
            // reason, which may be null. The reply arrives through lvCancelReservation.
            reservationHistoryViewModel.executeCancleReservation(
                id,
                customer_id,
                restaurant_id,
                booking_id,
                customer_name,
                guest_count,
                booking_email,
                booking_phone,
                booking_instruction,
                booking_date,
                booking_time,
                "Android",
                "Cancel",
                reason
            )
        }

    }


    /**
     * Observes the two view model streams, one for paged loading and one for cancelling.
     */
    override fun setupObserver() {
        reservationHistoryViewModel.lvGetUpcomingReservation.observe(this, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            viewDataBinding.swipeRefreshLayout.isRefreshing = false
                        }
                    // Clears the flag so the scroll listener may ask for the next page.
                    loading = false
                    try {
                        // Page 1 starts a fresh list, and later pages are appended to what is
                        // already held.
                        if (page == 1)
                            allReservations.clear()

                        // A missing data payload makes !! throw. The catch below logs it, and the
                        // lists keep what they held after the clear above.
                        allReservations.addAll(it.data!!.main_reservations)
                        // The adapter's list is refilled with a full copy of every page, so
                        // notifyDataSetChanged below redraws all rows.
                        reservations.clear()
                        reservations.addAll(allReservations)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (activity != null)
                        requireActivity().runOnUiThread {
                            // Whether the empty message shows depends on all accumulated pages,
                            // not only on the last reply.
                            if (allReservations.size == 0) {
                                viewDataBinding.llNoData.visibility = View.VISIBLE
                                viewDataBinding.tvMessage.text =
                                    "Seems like you don't have any reservations yet."
                            } else {
                                viewDataBinding.llNoData.visibility = View.GONE
                            }
                            reservationsAdapter!!.notifyDataSetChanged()
                        }

                }
                Status.LOADING -> {
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            viewDataBinding.swipeRefreshLayout.isRefreshing = true
                            viewDataBinding.llNoData.visibility = View.GONE
                        }
                }
                Status.ERROR -> {
                    loading = false
                    // Steps back from the failed page so that the next scroll asks for it again.
                    // If page 3 fails, page becomes 2, and the next page++ requests 3.
                    if (page > 1) page--
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            viewDataBinding.swipeRefreshLayout.isRefreshing = false
                            if (allReservations.size == 0) {
                                viewDataBinding.llNoData.visibility = View.VISIBLE
                                viewDataBinding.tvMessage.text =
                                    "Seems like you don't have any reservations yet."
                            } else {
                                viewDataBinding.llNoData.visibility = View.GONE
                            }
                            reservationsAdapter!!.notifyDataSetChanged()
                        }
                    // The no-internet notice is shown only when the device reports no connection.
                    if (!CommonFunctions.isConnected(activity))
                        noInternet(activity)
                }
            }
        })
        reservationHistoryViewModel.lvCancelReservation.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    try {
                        showToast("Booking cancelled successfully", requireActivity())
                        // Removal uses the position stored when the dialog opened. An index out of
                        // range throws and is caught below.
                        if (reservations.size > 0) {
                            reservations.removeAt(position)
                            reservationsAdapter!!.notifyItemRemoved(position)
                            progressDialog.dismiss()
                            // Resets the dialog state and reloads from page 1, so the list is
                            // rebuilt from the server after the local row removal.
                            reason = null
                            position = -1
                            allReservations.clear()
                            page = 1
                            fetchReservations(1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }

                }
                Status.LOADING -> {
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            progressDialog.show()
                        }
                }
                // A failed cancel only refreshes the empty-state view and leaves the list as it
                // was.
                Status.ERROR -> {
                    if (activity != null)
                        requireActivity().runOnUiThread {
                            if (reservations.size == 0) {
                                viewDataBinding.llNoData.visibility = View.VISIBLE
                                viewDataBinding.tvMessage.text =
                                    "Seems like you don't have any reservations yet."
                            } else {
                                viewDataBinding.llNoData.visibility = View.GONE
                            }
                            reservationsAdapter!!.notifyDataSetChanged()
                        }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The receiver is created in setupUI and listens for the pushNotification action only
        // between onResume and onStop.
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                (broadcastReceiver)!!, IntentFilter("pushNotification")
            )
    }

    /**
     * Asks for one page of 20 Pending reservations, passing every value as a string. The result
     * arrives through lvGetUpcomingReservation.
     */
    private fun fetchReservations(page: Int) {
        // No further page is asked for while a request is out: it would replace this one.
        loading = true
        // The restaurant id comes from the saved current restaurant when one is present, and
        // otherwise from Application.RESTAURANT_ID, which must then be non-null.
        // loggedInUserDetails must be set in both cases.
        if (myPreferences.currentRestaurantDetail != null)
            reservationHistoryViewModel.executeUpcomingOrder(
                "${myPreferences.loggedInUserDetails!!.id}",
                "${myPreferences.currentRestaurantDetail!!.id}",
                "20",
                "$page",
                "Pending"
            )
        else
            reservationHistoryViewModel.executeUpcomingOrder(
                "${myPreferences.loggedInUserDetails!!.id}",
                Application.RESTAURANT_ID!!,
                "20",
                "$page",
                "Pending"
            )
    }

    override fun onStop() {
        // Unregisters before super.onStop(), which pairs with the registration in onResume.
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver((broadcastReceiver)!!)
        super.onStop()
    }
}
