/*
 * Shows the receipt for one dine-in order and lets the user submit a review for it. fetchOrderView
 * asks DineInViewModel to load the order using the orderId navigation argument and the stored
 * restaurant's business id. The lvDineInOrderView observer stores the result in orderDetails, and
 * updateViews renders it into the binding. Pull-to-refresh, a "pushNotification" local broadcast
 * carrying refresh=true, and the end of the review success animation all call fetchOrderView
 * again, so every reload goes back through the same observer. A review goes from openReviewDialog
 * to sendrating, and the lvSendRatings observer reports its progress and result; carts is the one
 * list shared with the adapter and is refilled on each render.
 */
package com.alrovik.ui.dinein_order_view

import android.animation.Animator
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.OrderHistoryCartAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.HistoryCart
import com.alrovik.data.model.PaymentMethod
import com.alrovik.databinding.FragmentDineinOrderReceiptBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.dinein_home.DineInNavigator
import com.alrovik.ui.dinein_home.DineInViewModel
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

/**
 * Fragment that acts as the DineInNavigator for its own view model and drives the receipt screen
 * from two LiveData streams.
 */
@AndroidEntryPoint
class DineInOrderView : Hilt_DineInOrderView<FragmentDineinOrderReceiptBinding, DineInViewModel>(),
    DineInNavigator {

    override fun getBindingVariable() = 14

    override fun getLayoutId() = R.layout.fragment_dinein_order_receipt

    private val dineInViewModel by viewModels<DineInViewModel>()

    /**
     * Attaches this fragment as the navigator each time the view model is handed out, so callbacks
     * from the view model reach the empty overrides at the bottom of the class.
     */
    override fun getViewModel(): DineInViewModel {
            dineInViewModel.navigator = this
            return dineInViewModel
        }

    /**
     * The most recently loaded order. A successful load replaces it even when the payload is null.
     */
    private var orderDetails: CreatedOrder? = null
    /**
     * Created in setListeners. updateViews uses it with !!, so it must exist before the first
     * rendered order.
     */
    private var cartAdapter: OrderHistoryCartAdapter? = null
    /**
     * The same list instance is passed to the adapter. updateViews clears and refills it in place
     * and then notifies the adapter, instead of building a new adapter.
     */
    private val carts: ArrayList<HistoryCart> = ArrayList()
    /**
     * Null until setListeners runs. onResume and onStop skip registration while it is null.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Supplies orderId for loading and rating, and guests and tableNumber for the header lines,
     * which come from navigation and not from the loaded order.
     */
    private val args: DineInOrderViewArgs by navArgs()

    /**
     * Starts the first load, then sets the fixed title and wires up refresh and listeners on the
     * binding.
     */
    override fun setupUI() {
        fetchOrderView()
        viewDataBinding!!.run {
            included.tvScreenTitle.text = "Receipt"
            included.tvScreenTitle.visibility = View.VISIBLE
            // A swipe only re-requests the order. The LOADING branch of the observer turns the
            // spinner on, and SUCCESS or ERROR turns it off.
            swipeRefreshLayout.setOnRefreshListener { fetchOrderView() }
            setListeners()
        }
    }

    private fun setListeners() {
        viewDataBinding!!.tvAddReview.setOnClickListener {
            openReviewDialog()
        }
        // Reloads only when the intent has a boolean extra "refresh" set to true. A missing extra
        // defaults to false, so other "pushNotification" broadcasts change nothing.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) {
                    fetchOrderView()
                }
            }
        }
        viewDataBinding!!.included.llBackArrow.setOnClickListener { requireActivity().onBackPressed() }
        // Vertical list with nested scrolling disabled, so the item list scrolls together with the
        // surrounding nestedScrollView.
        viewDataBinding!!.rvCartItems.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        cartAdapter = OrderHistoryCartAdapter(carts)
        viewDataBinding!!.rvCartItems.isNestedScrollingEnabled = false
        viewDataBinding!!.rvCartItems.adapter = cartAdapter
    }

    /**
     * Public entry point for every reload. The restaurant detail and its business must both be
     * stored, because the !! operators throw a NullPointerException otherwise.
     */
    fun fetchOrderView() {
        dineInViewModel.executeDineInOrderView(
            args.orderId,
            myPreferences.currentRestaurantDetail!!.business!!.id.toString()
        )
    }

    /**
     * Registers both observers with this fragment as lifecycle owner. EventObserver hands each
     * handler the resource with its status, data and message.
     */
    override fun setupObserver() {
        dineInViewModel.run {
            lvDineInOrderView.observe(this@DineInOrderView, EventObserver {
                when (it.status) {
                    // Hides the whole receipt while the spinner shows, so old data is not visible
                    // during a reload.
                    Status.LOADING -> {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                            viewDataBinding!!.nestedScrollView.visibility = View.GONE
                        }
                    }
                    Status.SUCCESS -> {
                        // A success with null data still clears orderDetails but skips
                        // updateViews, so the views keep their previous text and are shown again
                        // below.
                        this@DineInOrderView.orderDetails = it.data
                        if (orderDetails != null) {
                            updateViews()
                        }
                        // The event can arrive after the fragment has lost its activity.
                        // requireActivity would then throw, so UI updates are skipped.
                        if (activity != null) {
                            requireActivity().runOnUiThread {
                                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                                viewDataBinding!!.nestedScrollView.visibility = View.VISIBLE
                            }
                        }
                    }
                    // A failed load only stops the spinner and shows the content again. No message
                    // is displayed for load errors.
                    Status.ERROR -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread {
                                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                                viewDataBinding!!.nestedScrollView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })

            // Tracks the rating submission started by sendrating, with a blocking progress dialog
            // while it runs.
            lvSendRatings.observe(this@DineInOrderView, EventObserver {
                when (it.status) {
                    Status.LOADING -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread { progressDialog.show() }
                        }
                    }
                    Status.SUCCESS -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread { progressDialog.hide() }
                        }
                        // Runs even when the activity check above fails. showReviewDone calls
                        // requireActivity itself.
                        showReviewDone()
                    }
                    Status.ERROR -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread { progressDialog.hide() }
                        }
                        // With no connection the no-internet prompt appears first. The server or
                        // error message is then toasted in every error case.
                        if (!CommonFunctions.isConnected(activity))
                            noInternet(activity)
                        showToast(it.message, requireActivity())
                    }
                }
            })
        }
    }

    /**
     * Shows a non-cancelable dialog with a transparent background, a star animation and a fixed
     * success message. The user cannot close it; only the end of the animation dismisses it and
     * reloads the order.
     */
    private fun showReviewDone() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val dialog: AlertDialog = builder.create()
        val window = dialog.window
        // The dialog window is read straight after create(); !! throws if no window is available
        // at that point.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_order_placed, null)
        val view: LottieAnimationView = dialogView.findViewById(R.id.animation_view)
        val tvMessage: TextView = dialogView.findViewById(R.id.tvMessage)
        view.setAnimation(R.raw.review_star)
        tvMessage.text = "Review submitted successfully"

        view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Looper.myLooper()!! requires the callback thread to have a looper. The 10 ms
                // delay moves the dismissal and reload into a later message, after this end
                // callback has returned.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    dialog.dismiss()
                    fetchOrderView()
                }, 10)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Builds a non-cancelable review dialog with a star rating bar and a text field. Only Cancel
     * or a valid Confirm closes it.
     */
    private fun openReviewDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val dialog: AlertDialog = builder.create()
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_write_review, null)
        val simpleRatingBar: SimpleRatingBar = dialogView.findViewById(R.id.rating)
        val eReviewtext: EditText = dialogView.findViewById(R.id.et_Reviewtext)
        val tvCancel: TextView = dialogView.findViewById(R.id.tvCancel)
        val tvConfirm: TextView = dialogView.findViewById(R.id.tvConfirm)

        tvConfirm.setOnClickListener {
            val comment: String = eReviewtext.text.toString()
            val rating: Float = simpleRatingBar.rating
            // A rating below 1, such as 0 or 0.5, keeps the dialog open and shows a toast. A
            // rating of 1 or more is sent and then the dialog closes, even though the request is
            // still running.
            when {
                rating<1 -> {
                    showToast("Please enter rating", requireActivity())
                }
                else -> {
                    sendrating(rating, comment)
                    dialog.dismiss()
                }
            }
        }

        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The order id comes from navigation, the restaurant and user ids from stored preferences, and
     * both preferences are dereferenced with !!. rating.toInt() truncates, so a 3.5 star rating is
     * sent as 3 and 4.9 as 4. An empty comment is sent as an empty string.
     */
    private fun sendrating(rating: Float, comment: String) {
        dineInViewModel.executeSendRatings(
            args.orderId,
            myPreferences.currentRestaurantId!!,
            myPreferences.loggedInUserDetails!!.id.toString(),
            "1",
            rating.toInt(),
            comment,
            ""
        )
    }

    /**
     * Renders orderDetails into the binding. The whole body sits in one try block, so an
     * exception, for example from a !! on the date, stops rendering at that point. Views set
     * before the exception show new values, later ones keep their old state, and the exception is
     * only printed.
     */
    private fun updateViews() {
        try {
            orderDetails?.let { order ->
                val paymentMethod = PaymentMethod()
                if (order.order_payments?.isNotEmpty() == true) {
                    if (order.order_payments.size > 0) {
                        paymentMethod.type = order.order_payments[0].payment_method_name
                    } else {
                        viewDataBinding!!.llPaymentMethod.visibility = View.GONE
                    }
                } else {
                    // With a null or empty payment list the payment row is hidden, and the type
                    // keeps whatever PaymentMethod() starts with.
                    viewDataBinding!!.llPaymentMethod.visibility = View.GONE
                }
                viewDataBinding!!.run {
                    // The formatter's result is dereferenced with !!, so a timestamp it cannot
                    // format aborts the rest of updateViews through the catch below.
                    tvTitle.text = String.format(
                        CommonFunctions.formatTimestampZulu(
                            order.created_at,
                            "dd MMM yyyy 'at' HH:mm a"
                        )!!
                    )
                    // Assigning paintFlags replaces every existing paint flag with underline
                    // alone.
                    tvOrderId.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    tvOrderId.text = "Order #" + order.id
                    // Upper-cases only the first character, so "takeaway" becomes "Takeaway". When
                    // the check yields an empty string, the fixed label "Dinein" is used instead.
                    if (order.order_type.toString().toNonNullString() != "") {
                        tvOrderType.text =
                            order.order_type!!.substring(0, 1).uppercase(Locale.ROOT) +
                                    order.order_type!!.substring(1)
                    } else {
                        tvOrderType.text = "Dinein"
                    }
                    tvOrderStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    if (order.order_status.toString().toNonNullString() != "") {
                        tvOrderStatus.text = order.order_status
                    } else {
                        tvOrderStatus.visibility = View.GONE
                    }
                    // Each header line hides its view when the navigation argument converts to an
                    // empty string, and otherwise prefixes a fixed label.
                    if (args.guests.toString().toNonNullString() != "") {
                        tvGuestCount.text = "No Of Guest: " + args.guests
                    } else {
                        tvGuestCount.visibility = View.GONE
                    }
                    if (args.tableNumber.toString().toNonNullString() != "") {
                        tvTableNumber.text = "Table: " + args.tableNumber
                    } else {
                        tvTableNumber.visibility = View.GONE
                    }
                    // carts is cleared only when the order has at least one item. A null or empty
                    // item list leaves the previous rows in the adapter.
                    if (order.order_items != null) {
                        if (order.order_items.isNotEmpty()) {
                            carts.clear()
                            for (item in order.order_items) {
                                // For each item, a single builder gathers the addon, ingredient
                                // and special-instruction parts into one label. The label is
                                // stored on the cart row and also written back onto the item.
                                val stringBuilder = StringBuilder()
                                val cart = HistoryCart()
                                cart.menu_name = item.product_name
                                cart.quantity = item.quantity
                                //addons
                                if (item.order_item_ingredients != null &&
                                    item.order_item_addons.size > 0
                                ) {
                                    stringBuilder.append("(")
                                    for (addon in item.order_item_addons) {
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.append("(")
                                        }
                                        // Each addon adds its name and its unit price, formatted
                                        // with the app currency symbol and Application.format.
                                        stringBuilder.append(addon.addon_name).append(": ")
                                        stringBuilder.append(Application.currencySymbol)
                                            .append(Application.format(addon.price.toDouble()))
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.append(")")
                                        }
                                        addon.total.toDouble()
                                    }
                                    stringBuilder.append(")")
                                }

                                //ingredients
                                if (item.order_item_ingredients != null &&
                                    item.order_item_ingredients.size > 0
                                ) {
                                    // A comma separates the ingredient group from the addon group,
                                    // but only when the item also has addons.
                                    if (item.order_item_addons.size > 0) {
                                        stringBuilder.append(",")
                                    }
                                    stringBuilder.append("(")
                                    for (ingredient in item.order_item_ingredients) {
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.append("(")
                                        }
                                        // An added ingredient is prefixed with "Extra" and its
                                        // quantity, and a removed one with "No". Each entry then
                                        // shows the ingredient's name and total, not a unit price.
                                        if (ingredient.with) stringBuilder.append("Extra ")
                                            .append(ingredient.quantity).append(" ")
                                        if (ingredient.without) stringBuilder.append("No ")
                                        stringBuilder.append(ingredient.ingredient_name)
                                            .append(": ")
                                        stringBuilder.append(Application.currencySymbol)
                                            .append(Application.format(ingredient.total.toDouble()))
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.append(")")
                                        }
                                        ingredient.total.toDouble()
                                    }
                                    stringBuilder.append(")")
                                }
                                //special instructions
                                if (item.special_instruction.toNonNullString() != "" &&
                                    item.instruction_price > 0
                                ) {
                                    if (stringBuilder.isNotEmpty()) {
                                        stringBuilder.append(",(")
                                    } else {
                                        stringBuilder.append("(")
                                    }
                                    stringBuilder.append(item.special_instruction).append(": ")
                                    stringBuilder.append(Application.currencySymbol)
                                        .append(Application.format(item.instruction_price.toDouble()))
                                    if (stringBuilder.isNotEmpty()) {
                                        stringBuilder.append(")")
                                    }
                                }
                                cart.subaddons_name = stringBuilder.toString()
                                item.addon_name = stringBuilder.toString()
                                // The row shows the item's own total as sent by the order, not a
                                // sum of the parts above.
                                cart.total_price = item.total

                                carts.add(cart)
                            }
                            // A full rebind, because carts is rebuilt from scratch on every
                            // render.
                            cartAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // Subtotal and total always show, each as the currency symbol followed by
                    // Application.format of the amount.
                    tvSubTotal.text = String.format(
                        "Subtotal: %s%s",
                        Application.currencySymbol,
                        Application.format(order.sub_total.toDouble())
                    )
                    tvTotal.text = String.format(
                        "Total: %s%s",
                        Application.currencySymbol, Application.format(order.total.toDouble())
                    )
                    // Only a positive discount is shown, with a minus sign before the symbol. A
                    // zero discount hides the line.
                    if (order.discount > 0) {
                        tvDiscount.text = String.format(
                            "Discount: -%s%s",
                            Application.currencySymbol,
                            Application.format(order.discount.toDouble())
                        )
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                    // Reward discount, address, delivery fee, charity, wallet, failure reason and
                    // delivery instructions are always hidden on this dine-in receipt.
                    tvRewardDiscount.visibility = View.GONE
                    // A service charge of exactly 0 or less hides the line.
                    if (order.service_charge > 0f) {
                        tvServiceFee.visibility = View.VISIBLE
                        tvServiceFee.text = String.format(
                            "Service charge: %s%s",
                            Application.currencySymbol,
                            Application.format(order.service_charge.toDouble())
                        )
                    } else {
                        tvServiceFee.visibility = View.GONE
                    }
                    // Branches are checked in order and compared case-insensitively, and the first
                    // match wins. "PayPal" gets the PayPal sentence, "Wallet" or "credit" reads
                    // "paid via Credit", and an unmatched type such as "Card" reads "paid via
                    // Card". For "stripe" the card text is not touched, so it keeps its layout or
                    // previous value.
                    if (paymentMethod.type.toNonNullString() != "") {
                        when {
                            paymentMethod.type.equals("stripe", true) -> {
                                // card details text is left unchanged for stripe
                            }
                            paymentMethod.type.equals("paypal", true) -> {
                                tvCardDetails.text = String.format(
                                    "Your paypal account was charged %s%s",
                                    Application.currencySymbol,
                                    Application.format(order.total.toDouble())
                                )
                            }
                            paymentMethod.type.equals("cod", true)
                                    || paymentMethod.type.equals("cash", true) -> {
                                // Cash is shown as paid only when the status equals "Order
                                // Completed", ignoring case. Any other status, including a missing
                                // one, shows the unpaid two-line text.
                                when {
                                    order.order_status.equals("Order Completed", true) -> {
                                        tvCardDetails.text = String.format(
                                            "%s%s paid via ",
                                            Application.currencySymbol,
                                            Application.format(order.total.toDouble())
                                        ) + "Cash"
                                    }
                                    else -> {
                                        tvCardDetails.text = "Cash Payment\nUnpaid"
                                    }
                                }
                            }
                            paymentMethod.type.equals("manual payment", true) -> {
                                tvCardDetails.text = String.format(
                                    "%s%s paid via ",
                                    Application.currencySymbol,
                                    Application.format(order.total.toDouble())
                                ) + paymentMethod.type
                            }
                            paymentMethod.type.equals("wallet", true)
                                    || paymentMethod.type.equals("credit", true) -> {
                                tvCardDetails.text = String.format(
                                    "%s%s paid via Credit",
                                    Application.currencySymbol,
                                    Application.format(order.total.toDouble())
                                )
                            }
                            else -> {
                                tvCardDetails.text = String.format(
                                    "%s%s paid via " + paymentMethod.type,
                                    Application.currencySymbol,
                                    Application.format(order.total.toDouble())
                                )
                            }
                        }
                        // The logo comes from the paymentMethodLogo extension. The payment row is
                        // made visible here only when a type is present.
                        ivMethod.setImageResource(paymentMethod.paymentMethodLogo())
                        llPaymentMethod.visibility = View.VISIBLE
                    }
                    tvAddress.visibility = View.GONE
                    tvDeliveryFee.visibility = View.GONE
                    // A positive gratuity sets the text. Zero or less hides the line.
                    if (order.gratuity > 0f) {
                        tvTipAmount.text = String.format(
                            "Gratuity: %s%s",
                            Application.currencySymbol,
                            Application.format(order.gratuity.toDouble())
                        )
                    } else {
                        tvTipAmount.visibility = View.GONE
                    }
                    tvCharityAmount.visibility = View.GONE
                    tvWalletAmount.visibility = View.GONE
                    cvFailedReason.visibility = View.GONE
                    tvFailedReasonLabel.visibility = View.GONE
                    // The instructions card and its title show only for a non-empty order comment,
                    // and their visibility is set explicitly in both cases.
                    if (order.comment.toNonNullString() == "") {
                        tvInstructionsTitle.visibility = View.GONE
                        cvInstruction.visibility = View.GONE
                    } else {
                        tvInstructionsTitle.visibility = View.VISIBLE
                        cvInstruction.visibility = View.VISIBLE
                        tvInstructions.text = order.comment
                    }
                    tvDeliveryInstructionsTitle.visibility = View.GONE
                    cvDeliveryInstruction.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the receiver with the in-process LocalBroadcastManager for the "pushNotification"
     * action. Only broadcasts sent while the fragment is resumed can trigger a reload.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                broadcastReceiver!!, IntentFilter("pushNotification")
            )
    }

    /**
     * Unregisters the receiver before the base stop, mirroring the registration in onResume.
     */
    override fun onStop() {
        if (activity != null && broadcastReceiver != null)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
                broadcastReceiver!!
            )
        super.onStop()
    }

    /**
     * These three DineInNavigator callbacks do nothing on this screen. Back navigation is handled
     * by the llBackArrow click listener instead.
     */
    override fun ivBackClick() {

    }

    override fun ivCloseSearchMenu() {

    }

    override fun profileClick() {

    }
}
