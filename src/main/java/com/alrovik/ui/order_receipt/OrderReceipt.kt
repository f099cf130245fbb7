/*
 * Shows the receipt for a single order: it reads the order id and flags from the fragment
 * arguments, asks ReceiptViewModel for the order, and renders the returned OrderDetail into the
 * bound views. Loaded data flows from executeGetOrderDetails through the lvGetOrderReceipt
 * observer, which stores orderDetails, refreshes the surcharge list and calls updateViews.
 * Pull-to-refresh, a local "pushNotification" broadcast and the end of the review-success
 * animation all re-enter that same path through fetchOrderDetails. Reviews go from
 * openReviewDialog to sendrating and executeSendRatings, whose success observer shows a
 * confirmation dialog and then reloads the order. getArgumentsData must run before any fetch,
 * because fetchOrderDetails force-unwraps orderId.
 */
package com.alrovik.ui.order_receipt

import android.animation.Animator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alrovik.data.model.Surcharges
import com.alrovik.databinding.FragmentOrderReceiptBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.Application.Companion.format
import com.alrovik.ui.base.Application.Companion.getCurrencySymbol
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderReceipt : Hilt_OrderReceipt<FragmentOrderReceiptBinding, ReceiptViewModel>(),
    OrderReceiptNavigator {

    /**
     * Scoped to this fragment; getViewModel attaches this fragment as its navigator before handing
     * it to the base class.
     */
    private val receiptViewModel: ReceiptViewModel by viewModels()
    /**
     * Null until getArgumentsData runs; fetchOrderDetails and sendrating unwrap it with !!, so the
     * "orderId" argument must be supplied.
     */
    private var orderId: String? = null
    /**
     * Chooses between the dine-in rows (gratuity, no address or delivery fee) and the delivery
     * rows in updateViews.
     */
    private var isDineIn: Boolean = false
    /**
     * Together with firstTime, opens the review dialog automatically after the first successful
     * load.
     */
    private var shouldRate: Boolean = false
    private var broadcastReceiver: BroadcastReceiver? = null
    private var OrderPlace: Boolean = false
    /**
     * Last successfully loaded order; while it is null, updateViews renders nothing.
     */
    private var orderDetails: OrderDetail? = null
    private var cartAdapter: OrderHistoryCartAdapter? = null
    /**
     * Backing list handed to OrderHistoryCartAdapter by reference, so it is cleared and refilled
     * in place rather than replaced.
     */
    private val carts = arrayListOf<HistoryCart>()
    /**
     * Cleared only after a successful load has gone through updateViews, so the automatic review
     * prompt appears at most once per fragment instance.
     */
    private var firstTime: Boolean = true
    private var surchangesAdapter: SurchargesAdapter? = null
    /**
     * Shared with SurchargesAdapter by reference; updateViews reads its size to decide whether the
     * surcharge section is shown.
     */
    private var surchargesItems = ArrayList<Surcharges>()

    /**
     * Assigning the navigator here lets callbacks declared by OrderReceiptNavigator, such as
     * addReviewClick, reach this fragment.
     */
    override fun getViewModel(): ReceiptViewModel {
        receiptViewModel.navigator = this
        return receiptViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_receipt
    }


    /**
     * Arguments are read first because fetchOrderDetails needs orderId. The early updateViews call
     * only renders if orderDetails is already held from an earlier load; on a fresh instance it is
     * null and the call does nothing.
     */
    override fun setupUI() {
        getArgumentsData()
        fetchOrderDetails()
        updateViews()
        viewDataBinding.included.tvScreenTitle.text = "Receipt"
        viewDataBinding.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            fetchOrderDetails()
        }
        setAdapter()

        viewDataBinding.included.llBackArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Reloads the order when a push notification asks for a refresh
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing "refresh" extra defaults to false, so only broadcasts that set it to
                // true cause a reload.
                if (intent.getBooleanExtra("refresh", false)) {
                    fetchOrderDetails()
                }
            }
        }

    }

    /**
     * Both lists are vertical; nested scrolling is turned off on the cart list so that it scrolls
     * together with the surrounding nestedScrollView instead of on its own.
     */
    private fun setAdapter() {
        viewDataBinding.rvCartItems.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        cartAdapter = OrderHistoryCartAdapter(carts)
        viewDataBinding.rvCartItems.isNestedScrollingEnabled=false
        viewDataBinding.rvCartItems.adapter = cartAdapter

        surchangesAdapter = SurchargesAdapter(requireActivity(), 2, surchargesItems)
        viewDataBinding.rvSurchages.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding.rvSurchages.adapter = surchangesAdapter

    }

    /**
     * A missing string key yields null for orderId, and missing boolean keys default to false.
     */
    private fun getArgumentsData() {
        orderId = requireArguments().getString("orderId")
        isDineIn = requireArguments().getBoolean("is_dinein")
        shouldRate = requireArguments().getBoolean("shouldRate")
        OrderPlace = requireArguments().getBoolean("order_place")
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, so they receive results only
     * while it is at least started.
     */
    override fun setupObserver() {
        receiptViewModel.lvGetOrderReceipt.observe(this, Observer {
            when (it.status) {
                // Content is hidden while the spinner shows, so a half-updated receipt is never
                // visible.
                Status.LOADING -> {
                    activity?.runOnUiThread {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = true
                        viewDataBinding.nestedScrollView.visibility = View.GONE
                    }

                }
                Status.SUCCESS -> {
                    activity?.runOnUiThread {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                        viewDataBinding.nestedScrollView.visibility = View.VISIBLE
                    }
                    // If the cast fails or the data is null, the exception is caught and printed;
                    // the content is already visible again, but updateViews does not run and
                    // firstTime stays true.
                    try {
                        orderDetails = it.data as OrderDetail?
                        if (orderDetails!!.surcharges != null) {
                            // The surcharge list is replaced only when the new one is non-empty; a
                            // null or empty list leaves the earlier entries in place.
                            if (orderDetails!!.surcharges.size > 0) {
                                surchargesItems.clear()
                                surchargesItems.addAll(orderDetails!!.surcharges)
                                surchangesAdapter!!.notifyDataSetChanged()
                            }
                        }
                        updateViews()
                        firstTime = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The spinner stops but the content visibility is left as LOADING set it; the
                // no-internet prompt appears only when the device reports no connection.
                Status.ERROR -> {
                    activity?.runOnUiThread {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    if (!CommonFunctions.isConnected(activity as Context)) {
                        noInternet(activity as Activity)
                    }
                }
            }


        })

        // Rating submission shows a blocking progress dialog; on success the confirmation dialog
        // takes over and later reloads the order.
        receiptViewModel.lvSendRatings.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> {
                    activity?.runOnUiThread {
                        progressDialog.show()
                    }
                }
                Status.SUCCESS -> {
                    activity?.runOnUiThread {
                       progressDialog.hide()
                    }
                    showReviewDone()

                }
                Status.ERROR -> {
                    activity?.runOnUiThread {
                        progressDialog.hide()
                    }
                    if (!CommonFunctions.isConnected(activity as Context)) {
                        noInternet(activity as Activity)
                    }
                    // The server message is shown as a toast on every error, whether or not the
                    // device is offline.
                    showToast(it.message, requireActivity())
                }
            }
        })

    }

    /**
     * Shows a non-cancelable confirmation that dismisses itself 10 ms after the star animation
     * ends and then reloads the order, so the review link can hide once the order's reviews carry
     * this user's id.
     */
    private fun showReviewDone() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val mAlertDialog = dialog.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val mLayoutView: View = (requireActivity().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.dialog_order_placed, null)
        var lottieAnimationView = mLayoutView.findViewById<LottieAnimationView>(R.id.animation_view)
        var tvMessage = mLayoutView.findViewById<TextView>(R.id.tvMessage)
        lottieAnimationView.setAnimation(R.raw.review_star)
        tvMessage.text = "Review submitted successfully"
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Looper.myLooper() is force-unwrapped, so this callback must run on a thread with
                // a looper; animator callbacks arrive on the main thread.
                Handler(Looper.myLooper()!!).postDelayed({
                    mAlertDialog.dismiss()
                    fetchOrderDetails()
                }, 10)

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        mAlertDialog.setView(mLayoutView)
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()
    }

    /**
     * Redraws the whole receipt from orderDetails on every successful load; status must be
     * non-null and non-empty, because substring(0, 1) throws on an empty string.
     */
    private fun updateViews() {
        if (orderDetails != null) {
            // Built only to choose the payment logo at the end; card_brand is filled in only for
            // stripe payments that have a brand.
            val paymentMethod = PaymentMethod()
            paymentMethod.type = orderDetails!!.payment_method
            // The formatted creation time is itself passed as the format string, and the !!
            // requires formatTimestampZulu to return a value.
            viewDataBinding.tvTitle.text = String.format(
                CommonFunctions.formatTimestampZulu(
                    orderDetails!!.created,
                    "dd MMM yyyy 'at' HH:mm a"
                )!!
            )
            viewDataBinding.tvOrderId.paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
            viewDataBinding.tvOrderId.text = "Order #" + orderDetails!!.order_number

            // Capitalizes the first letter, so "delivery" becomes "Delivery"; a missing type shows
            // "Dinein".
            viewDataBinding.tvOrderType.text = if (!Validators.isNullOrEmpty(
                    orderDetails!!.order_type
                )
            ) orderDetails!!.order_type!!.substring(0, 1)
                .uppercase() + orderDetails!!.order_type!!.substring(1) else "Dinein"

            viewDataBinding.tvOrderStatus.text = orderDetails!!.status!!.substring(0, 1)
                .uppercase() + orderDetails!!.status!!.substring(1)
            if (orderDetails!!.cart_view != null) {
                carts.clear()
                carts.addAll(orderDetails!!.cart_view!!)
                cartAdapter!!.notifyDataSetChanged()
            }
            viewDataBinding.tvSubTotal.text = String.format(
                "Subtotal: %s%s",
                getCurrencySymbol(),
                format(orderDetails!!.order_sub_total)
            )

            // The total includes the charity amount: a grand total of 20 and charity of 1.5 are
            // shown together as 21.5 after the currency symbol.
            viewDataBinding.tvTotal.text = String.format(
                "Total: %s%s",
                getCurrencySymbol(),
                format(orderDetails!!.order_grand_total + orderDetails!!.charity_amount)
            )

            // Offer and voucher amounts are merged into one line: an offer of 2 and a voucher of 3
            // show as a discount of 5, and the line is hidden when they sum to zero or less.
            if (orderDetails!!.offer_amount + orderDetails!!.voucher_amount > 0) {
                viewDataBinding.tvDiscount.text = String.format(
                    "Discount: -%s%s", getCurrencySymbol(),
                    format(orderDetails!!.voucher_amount + orderDetails!!.offer_amount)
                )
                viewDataBinding.tvDiscount.visibility = View.VISIBLE
            } else {
                viewDataBinding.tvDiscount.visibility = View.GONE
            }

            // reward_used matches "yes" or "y" in any letter case; %% prints a literal percent
            // sign after the formatted percentage.
            if (orderDetails!!.reward_used.equals("yes", true) || orderDetails!!.reward_used.equals("y", true)) {
                viewDataBinding.tvRewardDiscount.visibility = View.VISIBLE
                viewDataBinding.tvRewardDiscount.text =
                    String.format(
                        "Reward discount(%s%%): -%s%s",
                        format(orderDetails!!.reward_offer_percentage),
                        getCurrencySymbol(),
                        format(orderDetails!!.reward_offer)
                    )


            } else {
                viewDataBinding.tvRewardDiscount.visibility = View.GONE
            }

            // Relies on the observer having filled surchargesItems before calling this method.
            if (surchargesItems.size > 0) {
                viewDataBinding.llSurcharges.visibility = View.VISIBLE
            } else {
                viewDataBinding.llSurcharges.visibility = View.GONE
            }
            if (orderDetails!!.service_charge > 0) {
                viewDataBinding.tvServiceFee.visibility = View.VISIBLE
                viewDataBinding.tvServiceFee.text = String.format(
                    "Service charge: %s%s",
                    getCurrencySymbol(),
                    format(orderDetails!!.service_charge)
                )
            } else {
                viewDataBinding.tvServiceFee.visibility = View.GONE
            }

            // Picks the payment wording from payment_method, ignoring case; any value other than
            // stripe, paypal, cod, wallet or credit leaves tvCardDetails as it was.
            if (orderDetails!!.payment_method.equals("stripe", true)) {
                if (orderDetails!!.card_view != null && !Validators.isNullOrEmpty(orderDetails!!.card_view!!.card_brand)) {
                    paymentMethod.card_brand = orderDetails!!.card_view!!.card_brand
                    viewDataBinding.tvCardDetails.text = String.format(
                        "Your card **** %s was charged %s%s",
                        orderDetails!!.card_view!!.card_number,
                        getCurrencySymbol(),
                        if (orderDetails!!.order_grand_total > orderDetails!!.wallet_amount) {
                            format(orderDetails!!.order_grand_total - orderDetails!!.wallet_amount)
                        } else {
                            format(orderDetails!!.order_grand_total)
                        }
                    )
                } else {
                    viewDataBinding.tvCardDetails.text = String.format(
                        "Your card was charged %s%s",
                        getCurrencySymbol(),
                        if (orderDetails!!.order_grand_total > orderDetails!!.wallet_amount) {
                            format(orderDetails!!.order_grand_total - orderDetails!!.wallet_amount)
                        } else {
                            format(orderDetails!!.order_grand_total)
                        }
                    )
                }
            } else if (orderDetails!!.payment_method.equals("paypal", true)) {
                viewDataBinding.tvCardDetails.text = String.format(
                    "Your paypal account was charged %s%s",
                    getCurrencySymbol(),
                    format(orderDetails!!.order_grand_total)
                )
            } else if (orderDetails!!.payment_method.equals("cod", true)) {
                // Cash orders read "Unpaid" until their status is delivered.
                if (orderDetails!!.status.equals("delivered", true)) {
                    viewDataBinding.tvCardDetails.text = "Cash Payment"
                } else {
                    viewDataBinding.tvCardDetails.text = "Cash Payment\nUnpaid"
                }
            } else if (orderDetails!!.payment_method.equals("wallet", true) ||
                orderDetails!!.payment_method.equals("credit", true)
            ) {
                // Like the Total row, the credit line adds the charity amount to the grand total.
                viewDataBinding.tvCardDetails.text = String.format(
                    "%s%s paid via Credit",
                    getCurrencySymbol(),
                    format(orderDetails!!.order_grand_total + orderDetails!!.charity_amount)
                )
            }

            // In dine-in mode the address, delivery fee and review link are hidden, and
            // tvTipAmount shows gratuity instead of the driver tip.
            if (isDineIn) {
                viewDataBinding.tvAddress.visibility = View.GONE
                viewDataBinding.tvDeliveryFee.visibility = View.GONE
                viewDataBinding.tvAddReview.visibility = View.GONE
                if (orderDetails!!.gratuity > 0) {
                    viewDataBinding.tvTipAmount.text =
                        String.format(
                            "Gratuity: %s%s",
                            getCurrencySymbol(),
                            format(orderDetails!!.gratuity)
                        )
                } else {
                    viewDataBinding.tvTipAmount.visibility = View.GONE
                }
            } else {
                if (orderDetails!!.delivery_charge > 0) {
                    viewDataBinding.tvDeliveryFee.text =
                        String.format(
                            "Delivery fee: %s%s", getCurrencySymbol(),
                            format(orderDetails!!.delivery_charge)
                        )
                } else {
                    viewDataBinding.tvDeliveryFee.visibility = View.GONE
                }

                // An address appears only for the delivery order type, worded "Delivered to" once
                // the order is delivered and "Address:" before that.
                if (!Validators.isNullOrEmpty(orderDetails!!.order_type)) {
                    if (orderDetails!!.order_type.equals("delivery", true)) {
                        if (orderDetails!!.status.equals("delivered", true)) {
                            viewDataBinding.tvAddress.text =
                                String.format("Delivered to %s ", orderDetails!!.address)

                        } else {
                            viewDataBinding.tvAddress.text =
                                String.format("Address: %s ", orderDetails!!.address)
                        }
                    } else {
                        viewDataBinding.tvAddress.visibility = View.GONE
                    }
                } else {
                    viewDataBinding.tvAddress.visibility = View.GONE
                }
                if (orderDetails!!.driver_tip > 0) {
                    viewDataBinding.tvTipAmount.text =
                        String.format(
                            "Tip Amount: %s%s", getCurrencySymbol(),
                            format(orderDetails!!.driver_tip)
                        )
                } else {
                    viewDataBinding.tvTipAmount.visibility = View.GONE
                }
            }
            // A delivered order can be reviewed unless this user already left the review
            if (orderDetails!!.status.equals("delivered", true)) {
                // This block runs after the dine-in branch and sets tvAddReview's final
                // visibility, so a delivered dine-in order with a non-empty order_type can still
                // show the link; a missing order_type hides it.
                if (!Validators.isNullOrEmpty(orderDetails!!.order_type)) {
                    if (orderDetails!!.reviews != null) {
                        // Requires a logged-in user, because getLoggedInUserDetails() is
                        // force-unwrapped.
                        if (orderDetails!!.reviews!!.customer_id == getMyPreferences().getLoggedInUserDetails()!!.id) {
                            viewDataBinding.tvAddReview.visibility = View.GONE
                        } else {
                            viewDataBinding.tvAddReview.visibility = View.VISIBLE
                        }
                    } else {
                        viewDataBinding.tvAddReview.visibility = View.VISIBLE
                    }
                } else {
                    viewDataBinding.tvAddReview.visibility = View.GONE
                }
            } else {
                viewDataBinding.tvAddReview.visibility = View.GONE
            }

            // The failure card appears only when the status is failed and a reason is present.
            if (orderDetails!!.status.equals("failed", true) &&
                !Validators.isNullOrEmpty(orderDetails!!.failed_reason)
            ) {
                viewDataBinding.cvFailedReason.visibility = View.VISIBLE
                viewDataBinding.tvFailedReasonLabel.visibility = View.VISIBLE
                viewDataBinding.tvFailedReason.text = orderDetails!!.failed_reason
            } else {
                viewDataBinding.cvFailedReason.visibility = View.GONE
                viewDataBinding.tvFailedReasonLabel.visibility = View.GONE
            }

            // The label comes from the server's charity_message, followed by the formatted amount.
            if (orderDetails!!.charity_amount > 0) {
                viewDataBinding.tvCharityAmount.text =
                    "${orderDetails!!.charity_message}: ${getCurrencySymbol()}${
                        format(
                            orderDetails!!.charity_amount
                        )
                    }"
            } else {
                viewDataBinding.tvCharityAmount.visibility = View.GONE
            }

            if (orderDetails!!.wallet_amount > 0) {
                viewDataBinding.tvWalletAmount.text =
                    String.format(
                        "Credit Amount: %s%s",
                        getCurrencySymbol(),
                        format(orderDetails!!.wallet_amount)
                    )
            } else {
                viewDataBinding.tvWalletAmount.visibility = View.GONE
            }
            viewDataBinding.ivMethod.setImageResource(paymentMethodLogo(paymentMethod))
            // The call from setupUI never reaches this point on a fresh instance (orderDetails is
            // null), and firstTime is cleared only after the observer's first successful call
            // returns, so the dialog opens once.
            if (firstTime && shouldRate) {
                openReviewDialog()
            }
            // Order notes and delivery instructions are handled separately, and each title and
            // card pair is shown again whenever its text is present.
            if (Validators.isNullOrEmpty(orderDetails!!.order_description)) {
                viewDataBinding.tvInstructionsTitle.visibility = View.GONE
                viewDataBinding.cvInstruction.visibility = View.GONE
            } else {
                viewDataBinding.tvInstructionsTitle.visibility = View.VISIBLE
                viewDataBinding.cvInstruction.visibility = View.VISIBLE
                viewDataBinding.tvInstructions.text = orderDetails!!.order_description
            }
            if (Validators.isNullOrEmpty(orderDetails!!.delivery_instruction)) {
                viewDataBinding.tvDeliveryInstructionsTitle.visibility = View.GONE
                viewDataBinding.cvDeliveryInstruction.visibility = View.GONE
            } else {
                viewDataBinding.tvDeliveryInstructionsTitle.visibility = View.VISIBLE
                viewDataBinding.cvDeliveryInstruction.visibility = View.VISIBLE
                viewDataBinding.tvDeliveryInstructions.text = orderDetails!!.delivery_instruction
            }
        }
    }

    /**
     * Builds the non-cancelable review dialog, which only Cancel or a valid Confirm can close; the
     * layout's tvInfo view is looked up but not used.
     */
    private fun openReviewDialog() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val mAlertDialog = dialog.create()
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val mLayoutView: View = (requireActivity().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.dialog_write_review, null)
        val rating = mLayoutView.findViewById<SimpleRatingBar>(R.id.rating)
        val reviewtext = mLayoutView.findViewById<EditText>(R.id.et_Reviewtext)
        val tvCancel = mLayoutView.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = mLayoutView.findViewById<TextView>(R.id.tvConfirm)
        val tvInfo = mLayoutView.findViewById<TextView>(R.id.tvInfo)

        tvConfirm.setOnClickListener {
            val Reviewtext = reviewtext.text.toString()
            val ratingstars = rating.rating
            // A rating below one star keeps the dialog open with a toast; otherwise the review is
            // sent first and then the dialog closes.
            if (ratingstars < 1) {
                showToast("Please enter rating", requireActivity())
            } else {
                sendrating(ratingstars, Reviewtext)
                mAlertDialog.dismiss()
            }

        }
        tvCancel.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.setView(mLayoutView)
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()
    }

    /**
     * The float rating is truncated, so 4.5 stars are sent as 4; RESTAURANT_ID, orderId and the
     * logged-in user must all be non-null.
     */
    private fun sendrating(ratings: Float, review: String) {
        receiptViewModel.executeSendRatings(
            orderId!!.toString(),
            Application.RESTAURANT_ID!!,
            getMyPreferences().getLoggedInUserDetails()!!.id.toString(),
            "0",
            ratings.toInt(),
            review,
            ""
        )
    }

    /**
     * The single reload entry point shared by setup, pull-to-refresh, the broadcast receiver and
     * the review confirmation.
     */
    fun fetchOrderDetails() {
        receiptViewModel.executeGetOrderDetails(orderId!!)
    }

    /**
     * The receiver listens for the "pushNotification" action only between onResume and onStop.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(broadcastReceiver!!, IntentFilter("pushNotification"))
    }

    override fun onStop() {
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        super.onStop()
    }

    override fun getBindingVariable(): Int {
        return 32
    }

    /**
     * The manual review path, reached through the navigator; unlike the automatic prompt, it is
     * not gated by firstTime or shouldRate.
     */
    override fun addReviewClick() {
        openReviewDialog()
    }
}
