/*
 * Shows the live status of one food order or one table reservation, depending on which id arrives
 * in the fragment arguments. setupUI reads the arguments, asks the view model for the order or
 * reservation, and wires the list adapters, pull-to-refresh and a local broadcast receiver that
 * refetches when a "pushNotification" intent carries refresh=true. setupObserver reacts to the
 * view model's LiveData: loading shows the spinner, and success stores the data and calls
 * updateViews or updateBookingViews. Both of those end in setUpStepperAndAnimation, which sets the
 * progress stepper, the Lottie status animation and a looping slide of two views. The rating flow
 * runs from the review dialog through sendrating to the lvSendRatings observer, which shows a
 * confirmation dialog; the receiver is registered in onResume and unregistered in onStop, and the
 * slide loop is cancelled in onDestroyView.
 */
package com.alrovik.ui.track_order

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.OrderHistoryCartAdapter
import com.alrovik.data.adapter.SurchargesAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.HistoryCart
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.Reservation
import com.alrovik.data.model.Surcharges
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentTrackOrderBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that takes its binding and view model types from the Hilt base class and also acts as
 * the navigator the view model calls for the add-review and back-home actions.
 */
@AndroidEntryPoint
class TrackOrder : Hilt_TrackOrder<FragmentTrackOrderBinding, TrackOrderViewModel>(),
    TrackOrderNavigator {

    /**
     * Scoped to this fragment; getViewModel hands this same instance to the base class after
     * registering the fragment as its navigator.
     */
    private val trackOrderViewModel: TrackOrderViewModel by viewModels()
    /**
     * Read from the "orderId" argument. When it is non-empty the screen fetches an order, and
     * sendrating force-unwraps it when a rating is sent.
     */
    private var orderId: String? = null
    /**
     * A non-empty reservation id switches setupUI to the reservation layout; the booking id below
     * is used only as the title text.
     */
    private var reservationId: String? = null
    private var bookingId: String? = null
    /**
     * The latest order from a successful fetch. A non-null value is what makes
     * setUpStepperAndAnimation take the order branch instead of the reservation branch.
     */
    private var orderDetails: OrderDetail? = null
    private var reservationDetails: Reservation? = null
    /**
     * Bound once to carts, so later loads refill carts in place and notify this adapter instead of
     * replacing it.
     */
    private var cartAdapter: OrderHistoryCartAdapter? = null
    /**
     * True when the screen is reached right after payment; the back arrow then navigates home
     * instead of popping the back stack.
     */
    private var fromPayment: Boolean = false
    /**
     * Created in setupUI but registered only between onResume and onStop, so refresh broadcasts
     * are acted on only in that window.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Comes from the arguments. Together with firstTime it opens the review dialog automatically
     * on the first successful order load only.
     */
    private var shouldRate: Boolean = false
    /**
     * Cleared after the first successful order load, so later refreshes and push updates do not
     * reopen the review dialog.
     */
    private var firstTime = true
    /**
     * Backing list shared with cartAdapter; cleared and refilled only when an order arrives with
     * at least one cart item.
     */
    private var carts: ArrayList<HistoryCart> = ArrayList()
    /**
     * Labels last handed to the stepper, rebuilt from a fresh array on every status update.
     */
    private var stateDescriptionData: ArrayList<String> = ArrayList()
    private var loggedInUser: UserDetails? = null
    /**
     * Sent to the rating call as "1" when true and "0" when false.
     */
    private var isDinein: Boolean = false
    private var surchangesAdapter: SurchargesAdapter? = null
    /**
     * Backing list shared with surchangesAdapter. Its size also decides whether the surcharges row
     * is shown in updateViews.
     */
    private var surchargesItems: ArrayList<Surcharges> = ArrayList()
    /**
     * Holds the order-mode slide loop so the next status update and onDestroyView can cancel it.
     */
    private var slideAnimator: ValueAnimator? = null

    /**
     * Registers this fragment as the navigator before returning the view model, so callbacks such
     * as addReviewClick and backHomeClick reach it.
     */
    override fun getViewModel(): TrackOrderViewModel {
        trackOrderViewModel.setNavigator(this)
        return trackOrderViewModel
    }

    override fun getBindingVariable(): Int {
        return 50
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_track_order
    }

    /**
     * The order of steps matters: the arguments must be read before fetchData, because fetchData
     * chooses order or reservation from orderId.
     */
    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails
        getArgumentData()
        fetchData()
        viewDataBinding!!.tvOrderTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // A non-empty reservation id decides the layout here: the order block is hidden, the
        // reservation block is shown, and the booking id becomes the title.
        if (!Validators.isNullOrEmpty(reservationId)) {
            viewDataBinding!!.llOrderDetails.visibility = View.GONE
            viewDataBinding!!.llReservationDetails.visibility = View.VISIBLE
            viewDataBinding!!.tvOrderTitle.text = bookingId
        } else {
            viewDataBinding!!.llReservationDetails.visibility = View.GONE
            viewDataBinding!!.llOrderDetails.visibility = View.VISIBLE
            if (!Validators.isNullOrEmpty(orderId)) {
                // The id is appended after a fixed prefix with no padding, e.g. orderId "57" gives
                // "Order #ORD0057" and "1234" gives "Order #ORD001234".
                viewDataBinding!!.tvOrderTitle.text = "Order #ORD00$orderId"
            } else {
                viewDataBinding!!.tvOrderTitle.text = "Your Order"
            }
        }

        viewDataBinding!!.rvCartItems.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Built over the shared carts list, which is still empty at this point and filled later by
        // updateViews.
        cartAdapter = OrderHistoryCartAdapter(carts, true)
        viewDataBinding!!.rvCartItems.adapter = cartAdapter

        // Built over surchargesItems, which the order observer refills before updateViews runs.
        surchangesAdapter = SurchargesAdapter(requireActivity(), 1, surchargesItems)
        viewDataBinding!!.rvSurchages.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvSurchages.adapter = surchangesAdapter

        // Pull-to-refresh reruns the same fetch; the observers turn the spinner off again on
        // success or on error.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
        btnBackClick()

        // Refetches only when the broadcast carries refresh=true and ignores other broadcasts on
        // the same action. Registration happens later, in onResume.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) {
                    fetchData()
                }
            }
        }
    }

    /**
     * requireArguments throws when the fragment has no arguments bundle. Inside the bundle,
     * missing strings read as null and missing booleans as false, so an empty bundle selects
     * reservation mode with nothing to fetch.
     */
    private fun getArgumentData() {
        orderId = requireArguments().getString("orderId")
        reservationId = requireArguments().getString("reservation_id")
        bookingId = requireArguments().getString("booking_id")
        fromPayment = requireArguments().getBoolean("fromPayment")
        isDinein = requireArguments().getBoolean("isDineIn")
        shouldRate = requireArguments().getBoolean("shouldRate")
    }

    /**
     * Any exception from navigation or the back press is caught and dropped, so a failed
     * navigation leaves the user on this screen without a crash.
     */
    private fun btnBackClick() {
        viewDataBinding!!.included.llBackArrow.setOnClickListener {
            try {
                if (fromPayment) {
                    findNavController().navigate(TrackOrderDirections.actionTrackToHome())
                } else {
                    requireActivity().onBackPressed()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Navigator callback; it opens the same review dialog that shouldRate can open automatically
     * after the first load.
     */
    override fun addReviewClick() {
        openReviewDialog()
    }

    /**
     * Always navigates home, whatever fromPayment says.
     */
    override fun backHomeClick() {
        findNavController().navigate(TrackOrderDirections.actionTrackToHome())
    }

    /**
     * An order id takes precedence here. The reservation is tried only when no order id was
     * passed.
     */
    fun fetchData() {
        if (!Validators.isNullOrEmpty(orderId)) {
            //We are tracking order
            fetchOrder()
        } else {
            //We are track a reservation
            fetchReservation()
        }
    }

    /**
     * Does nothing when neither id is present, so no request starts and the screen keeps its
     * initial layout.
     */
    private fun fetchReservation() {
        if (!Validators.isNullOrEmpty(reservationId)) {
            trackOrderViewModel.executeFetchReservation(reservationId!!)
        }
    }

    /**
     * Called only from fetchData after the non-empty check, which keeps orderId!! from throwing.
     */
    private fun fetchOrder() {
        trackOrderViewModel.executeFetchOrder(orderId!!)
    }

    /**
     * Each observer is tied to this fragment's lifecycle. LOADING hides the content and shows the
     * refresh spinner, SUCCESS reverses that, and ERROR only stops the spinner.
     */
    override fun setupObserver() {
        trackOrderViewModel.lvFetchOrders.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // The view changes run on the main thread and are skipped once the fragment no
                    // longer has an activity.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                            viewDataBinding!!.nestedScrollView.visibility = View.GONE
                        }
                    }
                }
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                            viewDataBinding!!.nestedScrollView.visibility = View.VISIBLE

                        }
                    }
                    // Stored before the surcharge copy and before updateViews, because both of
                    // them read it.
                    orderDetails = it.data

                    try {
                        // Clears the saved last-order id once this order is the one it points to.
                        // A failure here is only printed and does not stop the screen update.
                        if (myPreferences.lastOrderId.toNonNullString() != "") {
                            if (orderDetails?.id.toString() == myPreferences.lastOrderId) {
                                myPreferences.clearLastOrderID()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Surcharges are replaced only when the new list is non-empty, so an order
                    // without surcharges keeps whatever an earlier load put in the list.
                    if (orderDetails!!.surcharges != null) {
                        if (orderDetails!!.surcharges!!.size > 0) {
                            surchargesItems.clear()
                            surchargesItems.addAll(orderDetails!!.surcharges!!)
                            surchangesAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // Runs before firstTime is cleared, because updateViews reads firstTime to
                    // decide on the automatic review dialog.
                    updateViews()
                    firstTime = false
                }
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    // Shows the no-internet notice only when the device is offline; other errors
                    // just stop the spinner.
                    if (!com.alrovik.common.CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                }
            }
        }

        trackOrderViewModel.lvFetchReservation.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                            viewDataBinding!!.nestedScrollView.visibility = View.GONE
                        }
                    }
                }
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                            viewDataBinding!!.nestedScrollView.visibility = View.VISIBLE
                            // Unlike the order observer, the data is stored and rendered inside
                            // the UI-thread block, so nothing is stored when the fragment has no
                            // activity.
                            reservationDetails = it.data!!
                            updateBookingViews()
                        }
                    }
                }
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    if (!CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                }
            }
        }

        // LOADING does nothing, so no spinner is shown while the rating is sent.
        trackOrderViewModel.lvSendRatings.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    showReviewDone()
                }
                // Shows the no-internet notice when offline, and always shows a toast with the
                // error message.
                Status.ERROR -> {
                    if (!CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                    showToast(it.message, requireActivity())
                }
            }
        }

    }

    /**
     * Renders the reservation. Any exception is caught and printed and leaves the remaining views
     * as they were; this includes a null restaurant on an approved or rejected reservation.
     */
    private fun updateBookingViews() {
        try {
            if (reservationDetails != null) {
                //Card Details
                if (reservationDetails!!.card_id.toNonNullString().isNotEmpty()) {
                    if (reservationDetails!!.booking_amount.toNonNullString().isNotEmpty()) {
                        viewDataBinding!!.txtCard.text =
                            "Card Payment: ** ${reservationDetails!!.card_view?.card_number}"
                        viewDataBinding!!.txtAmount.text =
                            "Paid Amount: ${reservationDetails!!.booking_amount}"
                    }
                }
                viewDataBinding!!.tvReservationName.text =
                    "Name: ${reservationDetails!!.customer_name}"
                viewDataBinding!!.tvReservationEmail.text =
                    "Email: ${reservationDetails!!.booking_email}"
                viewDataBinding!!.tvReservationPhone.text =
                    "Phone number: ${reservationDetails!!.booking_phone}"
                viewDataBinding!!.tvReservationGuest.text =
                    "Guest count: ${reservationDetails!!.guest_count}"

                //Formatting date and time
                val date = com.alrovik.common.CommonFunctions.formatDate(
                    reservationDetails!!.booking_date,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
                // The date has already been converted from "yyyy-MM-dd" to "dd MMM yyyy" by
                // CommonFunctions.formatDate; the time is appended exactly as received.
                val timeAndDate = "Date and time: $date at ${reservationDetails!!.booking_time}"
                viewDataBinding!!.tvReservationDateTime.text = timeAndDate

                // The instructions line is shown only when there is text and hidden otherwise, so
                // a refresh that drops the instructions hides it again.
                if (!Validators.isNullOrEmpty(reservationDetails!!.booking_instruction)) {
                    viewDataBinding!!.tvReservationInstructions.visibility = View.VISIBLE
                    viewDataBinding!!.tvReservationInstructions.text =
                        "Booking instructions: ${reservationDetails!!.booking_instruction}"
                } else {
                    viewDataBinding!!.tvReservationInstructions.visibility = View.GONE
                }


                // Only pending and approved produce a thank-you text. Rejected, cancelled and
                // failed set a title and leave the text empty, which hides the message view, and
                // any other status leaves the title unchanged.
                val status = reservationDetails!!.status
                var thankYouMessage = ""
                if (status.equals("pending", true)) {
                    viewDataBinding!!.tvTitle.text = "Your reservation has been placed"
                    thankYouMessage =
                        "Thank you, your reservation has been successfully placed. Please wait for the restaurant to confirm your reservation and booking time. "
                } else if (status.equals("approved", true)) {
                    viewDataBinding!!.tvTitle.text = "Your reservation has been approved"
                    thankYouMessage =
                        "Your reservation from ${reservationDetails!!.restaurant!!.restaurant_name} has been approved"
                } else if (status.equals("cancel", true) || status.equals(
                        "rejected",
                        true
                    ) || status.equals("failed", true)
                ) {
                    viewDataBinding!!.tvTitle.text =
                        "We are sorry but, your reservation from ${reservationDetails!!.restaurant!!.restaurant_name} has been rejected"
                }

                if (thankYouMessage.isEmpty()) {
                    viewDataBinding!!.tvOrderThankYouMessage.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvOrderThankYouMessage.visibility = View.VISIBLE
                }
                viewDataBinding!!.tvOrderThankYouMessage.text = thankYouMessage
                // No order is loaded in reservation mode, so this call takes the reservation
                // branch of the stepper setup.
                setUpStepperAndAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirmation shown after a successful rating: a non-cancelable dialog that closes itself
     * when its star animation ends.
     */
    private fun showReviewDone() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val window = dialog.window
        // A transparent window background lets the inflated layout supply its own shape.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_order_placed, null)
        val animationView =
            view.findViewById<LottieAnimationView>(R.id.animation_view)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = "Review submitted successfully"
        animationView.setAnimation(R.raw.review_star)
        // Only onAnimationEnd does anything. Because the dialog cannot be cancelled, the end of
        // the animation is the only thing that closes it.
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        dialog.setView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Fills the order summary in three parts: payment text and logo, then the money breakdown,
     * then status title, message, stepper and review prompt. Everything runs inside one try, so an
     * exception skips the remaining steps and is only printed.
     */
    private fun updateViews() {
        try {
            if (orderDetails != null) {
                // The type always comes from payment_method. card_brand is added only for stripe
                // with a non-empty brand, and both fields feed paymentMethodLogo further down.
                var paymentMethod = PaymentMethod()
                paymentMethod.type = orderDetails!!.payment_method
                // Card details start hidden on every pass and are shown only for a stripe payment
                // whose card has a brand.
                viewDataBinding!!.tvCardDetails.visibility = View.GONE

                if (orderDetails!!.payment_method != null) {
                    if (orderDetails!!.payment_method.equals("stripe", true)) {
                        if (orderDetails!!.card_view != null) {
                            if (!Validators.isNullOrEmpty(orderDetails!!.card_view!!.card_brand)) {
                                paymentMethod.card_brand = orderDetails!!.card_view!!.card_brand
                                viewDataBinding!!.tvCardDetails.text =
                                    String.format("**** %s", orderDetails!!.card_view!!.card_number)
                                viewDataBinding!!.tvCardDetails.visibility = View.VISIBLE
                            } else {
                                viewDataBinding!!.tvCardDetails.visibility = View.GONE
                            }
                        } else {
                            viewDataBinding!!.tvCardDetails.visibility = View.GONE
                        }

                        // Shows the part the wallet did not cover, e.g. grand total 20.00 and
                        // wallet 5.00 give 15.00. When the wallet equals or exceeds the total, the
                        // full grand total is shown.
                        viewDataBinding!!.tvPaymentMethodName.text = String.format(
                            "%s%s Paid via Credit/Debit card",
                            Application.currencySymbol,
                            if (orderDetails!!.order_grand_total > orderDetails!!.wallet_amount) {
                                Application.format(orderDetails!!.order_grand_total - orderDetails!!.wallet_amount)
                            } else {
                                Application.format(orderDetails!!.order_grand_total)
                            }
                        )

                    } else if (orderDetails!!.payment_method.equals("paypal",true)){

                        // Uses the same wallet rule as the card case: grand total minus wallet
                        // when the total is larger, otherwise the full total with a PayPal note.
                        viewDataBinding!!.tvPaymentMethodName.text = String.format(
                            "%s%s",
                            Application.currencySymbol,
                            if (orderDetails!!.order_grand_total > orderDetails!!.wallet_amount) {
                                Application.format(orderDetails!!.order_grand_total - orderDetails!!.wallet_amount)
                            } else {
                                Application.format(orderDetails!!.order_grand_total) + " Paid via Paypal"
                            }
                        )

                    } else if (orderDetails!!.payment_method.equals("cod", true)) {
                        // A cash order stays marked unpaid until its status is delivered.
                        if (!orderDetails!!.status.equals("delivered", true))
                            viewDataBinding!!.tvPaymentMethodName.text = "Cash Payment\nUnpaid"
                        else
                            viewDataBinding!!.tvPaymentMethodName.text = "Cash Payment"

                    } else if (orderDetails!!.payment_method.equals(
                            "wallet",
                            true
                        ) || orderDetails!!.payment_method.equals("credit", true)
                    ) {
                        // Wallet and credit payments follow the same wallet rule, with a credit
                        // note added only in the fully covered case.
                        viewDataBinding!!.tvPaymentMethodName.text = String.format(
                            "%s%s",
                            Application.currencySymbol,
                            if (orderDetails!!.order_grand_total > orderDetails!!.wallet_amount) {
                                Application.format(orderDetails!!.order_grand_total - orderDetails!!.wallet_amount)
                            } else {
                                Application.format(orderDetails!!.order_grand_total) + " Paid via Credit"
                            }
                        )
                    }
                }

                // Payment methods not matched above leave the method text unchanged. The subtotal
                // is always shown as the currency symbol followed by Application.format output.
                viewDataBinding!!.tvSubtotal.text = String.format(
                    "%s%s",
                    Application.currencySymbol,
                    Application.format(orderDetails!!.order_sub_total)
                )

                // The service charge row appears only for a positive charge; otherwise both the
                // row and its value view are hidden.
                if (orderDetails!!.service_charge > 0) {
                    viewDataBinding!!.llServiceCharge.visibility = View.VISIBLE
                    viewDataBinding!!.tvServiceFee.text = String.format(
                        "%s%s",
                        Application.currencySymbol,
                        Application.format(orderDetails!!.service_charge)
                    )
                } else {
                    viewDataBinding!!.tvServiceFee.visibility = View.GONE
                    viewDataBinding!!.llServiceCharge.visibility = View.GONE
                }

                // Voucher and offer are merged into one discount line, e.g. 2.00 + 3.00 shows as
                // -5.00 after the symbol. The text is set even when the row is hidden.
                if ((orderDetails!!.voucher_amount + orderDetails!!.offer_amount) > 0) {
                    viewDataBinding!!.llDiscount.visibility = View.VISIBLE
                } else {
                    viewDataBinding!!.llDiscount.visibility = View.GONE
                }

                viewDataBinding!!.tvDiscount.text = String.format(
                    "-%s%s",
                    Application.currencySymbol,
                    Application.format(orderDetails!!.voucher_amount + orderDetails!!.offer_amount)
                )

                // "yes" and "y" are accepted in any case. The doubled %% in the label format
                // prints one literal percent sign after the formatted percentage.
                if (orderDetails!!.reward_used.equals("yes", true) || orderDetails!!.reward_used.equals("y", true)) {
                    viewDataBinding!!.llRewardDiscount.visibility = View.VISIBLE
                    viewDataBinding!!.tvRewardDiscountLabel.text = String.format(
                        "Reward discount (%s%%)",
                        Application.format(orderDetails!!.reward_offer_percentage)
                    )
                    viewDataBinding!!.tvRewardDiscount.text = String.format(
                        "-%s%s",
                        Application.currencySymbol,
                        Application.format(orderDetails!!.reward_offer)
                    )
                } else {
                    viewDataBinding!!.llRewardDiscount.visibility = View.GONE
                }

                // Tip and delivery fee rows apply only to delivery orders, and both are hidden for
                // any other type. These rows, like the charity and wallet rows below, are only
                // ever hidden here, so their shown state comes from the layout.
                if (orderDetails!!.order_type.equals("delivery", true)) {
                    if (orderDetails!!.driver_tip > 0) {
                        viewDataBinding!!.tvTipAmount.text = String.format(
                            "%s%s",
                            Application.currencySymbol,
                            Application.format(orderDetails!!.driver_tip)
                        )
                    } else {
                        viewDataBinding!!.llTipAmount.visibility = View.GONE
                    }

                    if (orderDetails!!.delivery_charge > 0) {
                        viewDataBinding!!.tvDeliveryFee.text = String.format(
                            "%s%s",
                            Application.currencySymbol,
                            Application.format(orderDetails!!.delivery_charge)
                        )
                    } else {
                        viewDataBinding!!.llDelivery.visibility = View.GONE
                    }
                } else {
                    viewDataBinding!!.llTipAmount.visibility = View.GONE
                    viewDataBinding!!.llDelivery.visibility = View.GONE
                }

                // The charity row shows both the amount and the message only for a positive
                // amount.
                if (orderDetails!!.charity_amount > 0) {
                    viewDataBinding!!.tvCharityAmount.text = String.format(
                        "%s%s",
                        Application.currencySymbol,
                        Application.format(orderDetails!!.charity_amount)
                    )
                    viewDataBinding!!.tvCharityMessage.text = orderDetails!!.charity_message
                } else {
                    viewDataBinding!!.llCharityAmount.visibility = View.GONE
                }

                // Reads the list the observer has just refilled, so this row follows the latest
                // non-empty surcharge list.
                if (surchargesItems.size > 0) {
                    viewDataBinding!!.llSurcharges.visibility = View.VISIBLE
                } else {
                    viewDataBinding!!.llSurcharges.visibility = View.GONE
                }

                // The wallet row is shown only for a positive wallet amount, the same amount
                // subtracted in the payment text above.
                if (orderDetails!!.wallet_amount > 0) {
                    viewDataBinding!!.tvWalletAmount.text = String.format(
                        "%s%s",
                        Application.currencySymbol,
                        Application.format(orderDetails!!.wallet_amount)
                    )
                } else {
                    viewDataBinding!!.llWalletAmount.visibility = View.GONE
                }

                // The total adds the charity amount to the grand total, e.g. 20.00 + 1.00 shows
                // 21.00.
                viewDataBinding!!.tvTotal.text = String.format(
                    "%s%s",
                    Application.currencySymbol,
                    Application.format((orderDetails!!.order_grand_total + orderDetails!!.charity_amount))
                )

                // The title and card of the instructions are hidden or shown together with the
                // text.
                if (Validators.isNullOrEmpty(orderDetails!!.order_description)) {
                    viewDataBinding!!.tvInstructionsTitle.visibility = View.GONE
                    viewDataBinding!!.cvInstruction.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvInstructionsTitle.visibility = View.VISIBLE
                    viewDataBinding!!.cvInstruction.visibility = View.VISIBLE
                    viewDataBinding!!.tvInstructions.text = orderDetails!!.order_description
                }

                if (Validators.isNullOrEmpty(orderDetails!!.delivery_instruction)) {
                    viewDataBinding!!.tvDeliveryInstructionsTitle.visibility = View.GONE
                    viewDataBinding!!.cvDeliveryInstruction.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvDeliveryInstructionsTitle.visibility = View.VISIBLE
                    viewDataBinding!!.cvDeliveryInstruction.visibility = View.VISIBLE
                    viewDataBinding!!.tvDeliveryInstructions.text =
                        orderDetails!!.delivery_instruction
                }

                // The logo depends on the PaymentMethod built at the top, so it reflects the card
                // brand only for stripe payments.
                viewDataBinding!!.ivMethod.setImageResource(paymentMethod.paymentMethodLogo())

                // The cart is replaced only when the order has at least one item, the same rule
                // used for surcharges.
                if (orderDetails!!.cart_view != null) {
                    if (orderDetails!!.cart_view!!.size > 0) {
                        carts.clear()
                        orderDetails!!.cart_view?.let { carts.addAll(it) }
                        cartAdapter!!.notifyDataSetChanged()
                    }
                }

                // The order status decides the title and the thank-you text. Statuses not listed
                // keep the previous title and get an empty message.
                val status = orderDetails!!.status
                val orderType = orderDetails!!.order_type

                var thankYouMessage: String = ""
                if (status.equals("pending", true)) {
                    viewDataBinding!!.tvTitle.text = "Your order has been placed"
                    // The string holds a literal "$order_type" placeholder, which is substituted
                    // before display.
                    thankYouMessage =
                        "Thank you, your order has been successfully placed. Please wait for the restaurant to confirm your order and \$order_type time. "
                } else if (status.equals("accepted", true)) {
                    viewDataBinding!!.tvTitle.text = "Your order has been accepted"
                    thankYouMessage =
                        "Your order has been accepted, please wait while they prepare your food."
                } else if (status.equals("waiting", true) || status.equals(
                        "driver accepted",
                        true
                    )
                ) {
                    viewDataBinding!!.tvTitle.text = "Your order is getting prepared"
                    thankYouMessage =
                        "Your meal is being cooked up by the chef.  "
                } else if (status.equals("collected", true)) {
                    viewDataBinding!!.tvTitle.text = "Your order is on the way"
                    thankYouMessage = "Sit tight, your meal is on its way to you. "
                } else if (status.equals("delivered", true)) {
                    thankYouMessage =
                        "Enjoy your meal. Remember to leave a review once your finished."
                    if (orderType.equals("delivery", true)) {
                        viewDataBinding!!.tvTitle.text = "Your order has been delivered"
                    } else {
                        viewDataBinding!!.tvTitle.text = "Your order has been collected"
                    }
                } else if (status.equals("cancel", true) || status.equals(
                        "rejected",
                        true
                    ) || status.equals("failed", true)
                ) {
                    viewDataBinding!!.tvTitle.text =
                        "We are sorry but, your order has been rejected"
                    thankYouMessage = ""
                }

                if (thankYouMessage.isEmpty()) {
                    viewDataBinding!!.tvOrderThankYouMessage.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvOrderThankYouMessage.visibility = View.VISIBLE
                }
                // Replaces the placeholder, case-sensitively, with "delivery" for delivery orders
                // and "pickup" for any other type, e.g. a pending collection order ends with
                // "confirm your order and pickup time."
                viewDataBinding!!.tvOrderThankYouMessage.text = thankYouMessage.replace(
                    "\$order_type",
                    if (orderType.equals("delivery", true)) {
                        "delivery"
                    } else {
                        "pickup"
                    },
                    false
                )
                // Stepper and animation are refreshed on every load, after the texts are in place.
                setUpStepperAndAnimation()

                // Opens the review dialog automatically only on the first successful load, and
                // only when the caller asked for it.
                if (firstTime && shouldRate) {
                    openReviewDialog()
                }

                // The add-review prompt is considered only for delivered orders that have an order
                // type. An order that already has a reviews object ends with the prompt hidden,
                // and one without shows it.
                if (orderDetails!!.status.equals("delivered", true) && !Validators.isNullOrEmpty(orderDetails!!.order_type)) {
                    if (orderDetails?.reviews != null) {
                        if (orderDetails?.reviews?.customer_id == myPreferences.loggedInUserDetails!!.id) {
                            viewDataBinding!!.llAddReview.visibility = View.GONE
                        } else {
                            viewDataBinding!!.llAddReview.visibility = View.VISIBLE
                        }
                        viewDataBinding!!.llAddReview.visibility = View.GONE
                    } else {
                        viewDataBinding!!.llAddReview.visibility = View.VISIBLE
                    }
                } else {
                    viewDataBinding!!.llAddReview.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a non-cancelable review dialog that closes only through Cancel or through a confirm
     * with a rating.
     */
    private fun openReviewDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_write_review, null)
        val rating = view.findViewById<SimpleRatingBar>(R.id.rating)
        val reviewtext = view.findViewById<EditText>(R.id.et_Reviewtext)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        val tvInfo = view.findViewById<TextView>(R.id.tvInfo)


        tvConfirm.setOnClickListener {
            val review = reviewtext.text.toString()
            val ratings = rating.rating
            com.alrovik.common.CommonFunctions.hideKeyboard(requireActivity(), reviewtext)
            // The keyboard is hidden first in every case. A rating below 1 keeps the dialog open
            // with a toast, and a valid rating is sent before the dialog closes.
            if (ratings < 1) {
                showToast("Please enter rating", requireActivity())
            } else {
                sendrating(ratings, review)
                dialog.dismiss()
            }
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The float rating is truncated to Int, e.g. 4.5 stars sends 4. orderId, RESTAURANT_ID and
     * loggedInUser are force-unwrapped, so the call throws if any of them is null.
     */
    private fun sendrating(ratings: Float, review: String) {
        val restaurantId = Application.RESTAURANT_ID!!
        val userDetails = loggedInUser!!
        trackOrderViewModel.executeSendRatings(
            orderId!!,
            restaurantId,
            userDetails.id.toString(),
            if (isDinein) "1" else "0",
            ratings.toInt(),
            review,
            ""
        )
    }

    /**
     * Sets the stepper labels and current step, picks a Lottie animation from the status, plays it
     * and starts a 9-second looping slide. A loaded order takes priority over a reservation.
     */
    private fun setUpStepperAndAnimation() {
        // The label arrays are rebuilt on each call, so the in-place edit of the third delivery
        // label never carries over to a later status.
        val deliveryDineIn = arrayOf("Order\nPlaced", "Order has\nbeen accepted", "Preparing", "On the way", "Delivered")
        val pickupCollection = arrayOf("Order\nPlaced", "Order has\nbeen accepted", "Collected")
        val orderRejectedDescription = arrayOf("Sorry, but your order from ${Application.openedRestaurantDetails?.restaurant_name}\n cannot be accepted at the moment")

        if (orderDetails != null) {
            viewDataBinding!!.stateProgressBar.visibility = View.VISIBLE
            var status = orderDetails!!.status
            if (orderDetails!!.order_type.equals("delivery", true)) {
                // With a preparation value, the third delivery label becomes "Preparing" plus a
                // "Due ..." line from pending through driver accepted, and "Prepared" once
                // collected or delivered. Without a value it stays "Preparing"; trimIndent strips
                // the raw string's outer blank lines and shared indent.
                if (!Validators.isNullOrEmpty(orderDetails!!.preparation) && (status.equals("pending", true) || status.equals(
                        "accepted",
                        true
                    ) || status.equals("waiting", true) || status.equals(
                        "driver accepted",
                        true
                    ))
                ) {
                    deliveryDineIn[2] = """
                    Preparing 
                    Due ${orderDetails!!.preparation}
                    """.trimIndent()
                } else if (!Validators.isNullOrEmpty(orderDetails!!.preparation)) {
                    if (status.equals("collected", true) || status.equals("delivered",true)) {
                        deliveryDineIn[2] = """
                    Prepared
                    """.trimIndent()
                    }
                }
                stateDescriptionData = ArrayList(listOf(*deliveryDineIn))
                viewDataBinding!!.stateProgressBar.setTexts(stateDescriptionData)

            } else {
                stateDescriptionData = ArrayList(listOf(*pickupCollection))
                viewDataBinding!!.stateProgressBar.setTexts(stateDescriptionData)
                // Pickup starts at step 3 and the status checks below overwrite it, e.g. pending
                // gives 1 and delivered gives 3.
                viewDataBinding!!.stateProgressBar.currentItem = 3
            }

            // These are independent ifs, not else-if, but the order statuses are distinct strings,
            // so at most one of them matches. Steps count from 1, so a delivered delivery order
            // reaches 5 on the five-label track.
            if (status.equals("pending", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 1
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.order_waiting)
            }

            if (status.equals("accepted", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 2
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.order_placed)
            }

            if (status.equals("waiting", true) || status.equals("driver accepted", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 3
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.preparing_food)
            }

            if (status.equals("collected", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 4
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.on_the_way_order)
            }

            if (status.equals("delivered", true)) {
                if (orderDetails!!.order_type.equals("delivery", true)) {
                    viewDataBinding!!.stateProgressBar.currentItem = 5
                } else {
                    viewDataBinding!!.stateProgressBar.currentItem = 3
                }
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.food_delivered)
            }

            // Rejected, cancelled and failed orders replace the whole track with one apology label
            // and set step 1.
            if (status.equals("cancel", true) || status.equals(
                    "rejected",
                    true
                ) || status.equals("failed", true)
            ) {
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.order_rejected)
                stateDescriptionData = ArrayList(listOf(*orderRejectedDescription))
                viewDataBinding!!.stateProgressBar.setTexts(stateDescriptionData)
                viewDataBinding!!.stateProgressBar.currentItem = 1
            }
            viewDataBinding!!.orderStatusView.playAnimation()

            slideAnimator?.cancel()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.duration = 9000L
            // Each frame moves first from 0 to its width and second from minus the width to 0, so
            // the two views stay edge to edge. For example, a width of 300 at progress 0.5 puts
            // first at 150 and second at -150; the width is read on every frame.
            animator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val width = viewDataBinding!!.first.width
                val translationX = width * progress
                viewDataBinding!!.first.translationX = translationX
                viewDataBinding!!.second.translationX = translationX - width
            }
            // The previous animator is cancelled above, so only one loop runs at a time.
            animator.start()
            slideAnimator = animator
        } else if (reservationDetails != null) {
            viewDataBinding!!.stateProgressBar.visibility = View.VISIBLE
            val status = reservationDetails!!.status
            val reservationPlaced = arrayOf("Reservation Placed", "Reservation Accepted")
            val reservationRejectedDescription = arrayOf("Sorry, but your reservation from ${Application.openedRestaurantDetails!!.restaurant_name}\n cannot be accepted at the moment")
            stateDescriptionData = ArrayList(listOf(*reservationPlaced))
            viewDataBinding!!.stateProgressBar.setTexts(stateDescriptionData)
            viewDataBinding!!.stateProgressBar.currentItem = 2

            if (status.equals("pending", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 1
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.order_waiting)
            }

            if (status.equals("approved", true)) {
                viewDataBinding!!.stateProgressBar.currentItem = 2
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.food_delivered)
            }

            if (status.equals("cancel", true) || status.equals(
                    "rejected",
                    true
                ) || status.equals("failed", true)
            ) {
                viewDataBinding!!.orderStatusView.setAnimation(R.raw.order_rejected)
                stateDescriptionData = ArrayList(listOf(*reservationRejectedDescription))
                viewDataBinding!!.stateProgressBar.setTexts(stateDescriptionData)
                viewDataBinding!!.stateProgressBar.currentItem = 1
            }

            viewDataBinding!!.orderStatusView.playAnimation()

            // Same 9-second slide loop as in the order branch, driving the same two views.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.duration = 9000L
            animator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val width = viewDataBinding!!.first.width
                val translationX = width * progress
                viewDataBinding!!.first.translationX = translationX
                viewDataBinding!!.second.translationX = translationX - width
            }
            animator.start()
        }
    }

    /**
     * Stops the stored slide loop before the view is destroyed, because its listener reads
     * viewDataBinding on every frame.
     */
    override fun onDestroyView() {
        slideAnimator?.cancel()
        slideAnimator = null
        super.onDestroyView()
    }

    /**
     * Registers the refresh receiver for the local "pushNotification" action each time the
     * fragment resumes.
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

    /**
     * Unregisters before calling super, undoing the registration made in onResume.
     */
    override fun onStop() {
        if (activity != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
        super.onStop()
    }
}
