/*
 * Shows a bottom sheet that lists payment choices for the logged-in user and returns the chosen
 * one through a fragment result. setupUI reads the navigation arguments, parses the restaurant's
 * payment methods from JSON, requests the saved cards and wires the list. setupObserver takes the
 * card response, filters the cards by service type and calls showMethods, which rebuilds the
 * shared paymentMethods list that the adapter displays. Tapping a method posts "select_card" and
 * closes the sheet; tapping the "add" row opens the add-card screen, whose "add_card" result
 * either forwards success as "selected_card" or reloads the cards. showMethods reads fields that
 * setupUI fills, so those must be set before fetchCards runs.
 */
package com.alrovik.ui.select_card

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.PaymentMethodsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.BottomsheetSelectCardBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.payment.PaymentNavigator
import com.alrovik.ui.payment.PaymentViewModel
import com.alrovik.utils.EventObserver
import com.alrovik.utils.getCurrencySymbol
import com.alrovik.utils.noInternet
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

@AndroidEntryPoint
class SelectCard
    : Hilt_SelectCard<BottomsheetSelectCardBinding, PaymentViewModel>(), PaymentNavigator{

    // Filled from preferences in setupUI; its id is sent with the card request, and a null user
    // sends the text "null" because toString is called on a nullable value.
    var loggedInUser: UserDetails? = null
    // Scoped to this fragment by viewModels(); getViewModel registers this sheet as its navigator
    // each time it hands the model out.
    private val selectCardViewModel: PaymentViewModel by viewModels()
    // True when the sheet was opened from credit or with a payable amount; it also goes to the
    // adapter, and in the fallback list it removes the cash option.
    private var onlyCards = false
    private var dineIn = false
    private var wallet_payment: String? = null
    private var dinein_wallet_payment: String? = null
    private var paymentMethodsAdapter: PaymentMethodsAdapter? = null
    // The same list instance is given to the adapter when it is built, so showMethods clears and
    // refills it in place and then only has to notify the adapter.
    private val paymentMethods = ArrayList<PaymentMethod>()
    // Holds the filtered cards from the last successful response; its size decides whether the
    // "add" row is appended.
    private val savedCards = ArrayList<SavedCard>()
    // Parsed once in setupUI; when it is empty, showMethods builds the fallback list instead.
    private val restaurantPaymentMethods = java.util.ArrayList<PaymentMethod>()
    private var payableAmount: String? = ""
    private var defaultPaymentMethod: PaymentMethod? = null

    override fun getViewModel(): PaymentViewModel {
        selectCardViewModel.setNavigator(this)
        return selectCardViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_select_card
    }

    override fun getBindingVariable(): Int {
        return 41
    }

    override fun setupUI() {
        payableAmount = requireArguments().getString("payable_amount")
        // Example: payable_amount "12.50" makes onlyCards true even when from_credit is false; a
        // missing or empty amount with from_credit false leaves it false.
        onlyCards =
            requireArguments().getBoolean("from_credit") || toNonNullString(payableAmount).length > 0
        loggedInUser = getMyPreferences().loggedInUserDetails
        defaultPaymentMethod = getMyPreferences().getDefaultPaymentMethod()
        dineIn = requireArguments().getBoolean("dineIn")

        wallet_payment = requireArguments().getString("wallet_payment")
        dinein_wallet_payment = requireArguments().getString("dinein_wallet_payment")

        // The TypeToken keeps the generic list type at runtime, so Gson builds PaymentMethod
        // objects rather than plain maps.
        val type: Type = object : TypeToken<ArrayList<PaymentMethod>?>() {}.getType()
        // Only a present argument is parsed; without it the list stays empty, and showMethods
        // takes its fallback branch.
        if (requireArguments().getString("restaurant_payment_methods") != null)
            restaurantPaymentMethods.addAll(
                Gson().fromJson(
                    requireArguments().getString("restaurant_payment_methods"),
                    type
                )
            )

        if (!payableAmount.isNullOrEmpty()) {
            viewDataBinding!!.txtAmount.visibility = View.VISIBLE
            // The currency symbol is placed directly before the amount, so a symbol "$" and amount
            // "12.50" give "Total Payable Amount : $12.50".
            viewDataBinding!!.txtAmount.text =
                "Total Payable Amount : " + getCurrencySymbol(getMyPreferences()) + payableAmount

        }
        // showMethods notifies the adapter only if it exists; because the list instance is shared,
        // a response that arrives before or after setAdapter still ends up on screen.
        fetchCards()
        setAdapter()
        getDialogResult()
    }

    private fun getDialogResult() {
        // The listener sits on the activity's fragment manager and is tied to this view's
        // lifecycle, so it is removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "add_card",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("payment_status")
            // The comparison ignores case, so "payment successful" also matches; any other status,
            // or none at all, reloads the cards instead, for example after a card was saved.
            if (bundle.getString("payment_status") != null && bundle.getString("payment_status")
                    .equals("Payment successful", true)
            ) {
                // This bundle hides the received one; the status is passed on under the result key
                // "selected_card", which is not the "select_card" key used when a row is tapped.
                val bundle = Bundle()
                bundle.putString("payment_status", result)
                requireActivity().supportFragmentManager.setFragmentResult("selected_card", bundle)
                dismiss()
            } else
                fetchCards()
        }
    }

    private fun setAdapter() {
        // KeyPath("**") matches every layer, so the color filter tints the whole loading animation
        // with restaurant_primary.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath(
                "**"
            ), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The first listener handles row taps and the second saves a default method; both receive
        // the tapped PaymentMethod as data.
        paymentMethodsAdapter = PaymentMethodsAdapter(
            requireActivity(),
            paymentMethods,
            onlyCards,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is PaymentMethod) {
                        val paymentMethod = data as PaymentMethod
                        if (paymentMethod.type.equals("add", true)) {
                            try {
                                // Passes fromCredit true, so the add-card destination receives
                                // from_credit = true in its arguments.
                                findNavController().navigate(
                                    SelectCardDirections.actionSelectCardToAddcard(
                                        true
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        } else {

                            // Wallet and credit rows need a positive balance: a balance of 0 or
                            // less shows a toast and posts no result, and the sheet still closes
                            // at the dismiss below.
                            if (paymentMethod.type.equals("wallet", true) || paymentMethod.type.equals("credit", true)) {
                                if (paymentMethod.balance > 0) {
                                    val bundle = Bundle()
                                    // The whole method is serialized to JSON under "selected_card"
                                    // inside the "select_card" result, so the receiver has to
                                    // parse it back as a PaymentMethod.
                                    bundle.putString("selected_card", Gson().toJson(data))
                                    requireActivity().supportFragmentManager.setFragmentResult(
                                        "select_card",
                                        bundle
                                    )
                                }else{
                                    showToast("Insufficient balance, Please select other payment method", requireActivity())
                                }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("selected_card", Gson().toJson(data))
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "select_card",
                                    bundle
                                )
                            }
                            dismiss()
                        }
                    }
                }

            }, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    // Stores the tapped method in preferences and then rebinds every row.
                    getMyPreferences().saveDefaultPaymentMethod(data as PaymentMethod)
                    paymentMethodsAdapter?.notifyDataSetChanged()
                }

            })
        // Vertical and not reversed, so rows appear in the order showMethods adds them.
        viewDataBinding!!.rvPaymentMethods.setLayoutManager(
            LinearLayoutManager(
                activity as Context,
                RecyclerView.VERTICAL,
                false
            )
        )
        viewDataBinding!!.rvPaymentMethods.setAdapter(paymentMethodsAdapter)
    }


    private fun fetchCards() {
        // The response comes back through lvGetCards, which setupObserver handles.
        selectCardViewModel.executeGetCards(loggedInUser?.id.toString(), "1")
    }

    override fun setupObserver() {
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        selectCardViewModel.lvGetCards.observe(this, EventObserver { listResource ->
            when (listResource.status) {
                Status.SUCCESS -> {
                    if (activity != null) {
                        // Each UI change is guarded by activity != null and posted to the main
                        // thread.
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.lodingView.visibility = View.GONE
                        }
                    }
                    savedCards.clear()
                    // While the current restaurant has connect_service set to true, cards of
                    // service type "connect" or "normal" are kept; otherwise only "normal" ones. A
                    // SUCCESS with null data throws here.
                    for (card in listResource.data!!) {
                        if (getMyPreferences().getCurrentRestaurantDetail() != null && getMyPreferences().getCurrentRestaurantDetail()?.business?.connect_service == true) {
                            if (card.service_type.equals("connect", true)) {
                                savedCards.add(card)
                            } else if (card.service_type.equals("normal", true)) {
                                savedCards.add(card)
                            }
                        } else if (card.service_type.equals("normal", true)) {
                            savedCards.add(card)
                        }
                    }

                    // Called only after the filter loop, so the list is built from the filtered
                    // cards.
                    showMethods()
                }
                // On error savedCards is not cleared, so showMethods rebuilds the list with the
                // cards from the last success, or none if no request has succeeded yet.
                Status.ERROR -> {
                    showToast(listResource.message, requireActivity())
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.lodingView.visibility =
                                View.GONE
                        }
                    }
                    showMethods()
                    // The connectivity check runs after the toast and the list rebuild, so the
                    // no-internet handling comes on top of both.
                    if (!CommonFunctions.isConnected(activity as Context)) {
                        noInternet(activity as Activity)
                    }
                }
                Status.LOADING ->
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.lodingView.visibility =
                                View.VISIBLE
                        }
                    }
            }
        })
    }

    // Rows follow the order of restaurantPaymentMethods; the "add" row, when present, always comes
    // last.
    private fun showMethods() {
        paymentMethods.clear()
        if (restaurantPaymentMethods.size > 0) {
            for (p in restaurantPaymentMethods) {
                // A method is offered when its android status is "y", or, for dine-in, when its
                // dine-in status is "y". Example: dineIn false, android_status "n" and
                // dinein_android_status "y" give no cash row.
                if (p.payment_method_name.equals("cod", true)) {
                    var isAvailable = false
                    if (dineIn) {
                        if (p.dinein_android_status.equals("y", true)) isAvailable = true
                    }
                    if (p.android_status.equals("y", true)) isAvailable = true
                    if (isAvailable) {
                        val paymentMethod = PaymentMethod()
                        paymentMethod.type = "cod"
                        if (dineIn)
                            paymentMethod.title = "Pay at restaurant"
                        else
                            paymentMethod.title = "Cash on delivery"
                        paymentMethod.method_logo = paymentMethodLogo(paymentMethod)
                        paymentMethods.add(paymentMethod)
                    }
                } else if (p.payment_method_name.equals("stripe", true)) {
                    var isAvailable = false
                    if (dineIn) {
                        if (p.dinein_android_status.equals("y", true)) isAvailable = true
                    }
                    if (p.android_status.equals("y", true)) isAvailable = true
                    if (isAvailable) {
                        // Stripe adds one row per saved card, so with no saved cards it
                        // contributes no rows at all.
                        for (c in savedCards) {
                            val paymentMethod = PaymentMethod()
                            paymentMethod.type = "Stripe"
                            // Example: card_number "4242" gives the title "**** 4242".
                            paymentMethod.title = "**** " + c.card_number
                            paymentMethod.card_number = c.card_number
                            paymentMethod.card_id = c.id
                            paymentMethod.stripe_customer_id = c.stripe_customer_id
                            paymentMethod.stripe_token_id = c.stripe_token_id
                            paymentMethod.card_brand = c.card_brand
                            paymentMethod.exp_month = c.exp_month
                            paymentMethod.exp_year = c.exp_year
                            paymentMethod.method_logo = paymentMethodLogo(paymentMethod)
                            paymentMethods.add(paymentMethod)
                        }
                    }
                } else if (p.payment_method_name.equals("paypal", true)) {
                    var isAvailable = false
                    // Like cod and stripe, PayPal shows when its android status is "y", or, for
                    // dine-in, when its dine-in status is "y".
                    if (dineIn && p.dinein_android_status.equals("y", true)) isAvailable = true
                    if (p.android_status.equals("y", true)) isAvailable = true
                    if (isAvailable) {
                        val paymentMethod = PaymentMethod()
                        paymentMethod.type = "paypal"
                        paymentMethod.title = "PayPal"
                        paymentMethod.method_logo = paymentMethodLogo(paymentMethod)
                        paymentMethods.add(paymentMethod)
                    }
                } else if (p.payment_method_name.equals("wallet", true) || p.payment_method_name.equals("credit", true)) {
                    if (Application.openedRestaurantDetails != null) {
                        if (Application.openedRestaurantDetails!!.site_setting!!.wallet_available.equals("yes", ignoreCase = false)){
                            if (dineIn) {
                                if (p.dinein_android_status.equals("y", true)) {
                                }
                            }
                            if (p.android_status.equals("y", true)) {
                            }
                        }
                    }
                }
            }
            if (toNonNullString(wallet_payment) != "") {
                if (dineIn) {
                    if (dinein_wallet_payment.equals("yes", true)) {
                    }
                } else {
                    if (wallet_payment.equals("yes", true)) {
                    }
                }
            }
        } else {

            // Without restaurant methods, the list holds cash unless onlyCards is set, then every
            // saved card; the cash icon is a fixed drawable rather than coming from
            // paymentMethodLogo.
            if (!onlyCards) {
                val paymentMethod = PaymentMethod()
                paymentMethod.type = "cod"
                if (dineIn)
                    paymentMethod.title = "Pay at restaurant"
                else
                    paymentMethod.title = "Cash on delivery"
                paymentMethod.method_logo = R.drawable.icon_cod
                paymentMethods.add(paymentMethod)
            }
            for (c in savedCards) {
                val paymentMethod = PaymentMethod()
                paymentMethod.type = "stripe"
                paymentMethod.title = "**** " + c.card_number
                paymentMethod.card_number = c.card_number
                paymentMethod.card_id = c.id
                paymentMethod.stripe_customer_id = c.stripe_customer_id
                paymentMethod.stripe_token_id = c.stripe_token_id
                paymentMethod.card_brand = c.card_brand
                paymentMethod.exp_month = c.exp_month
                paymentMethod.exp_year = c.exp_year
                paymentMethod.method_logo = paymentMethodLogo(paymentMethod)
                paymentMethods.add(paymentMethod)
            }
        }
        // Example: with 2 saved cards the "add" row is appended; with 3 or more it is left out.
        if (savedCards.size < 3) {
            val paymentMethod = PaymentMethod()
            paymentMethod.type = "add"
            paymentMethod.title = "Add payment type"
            paymentMethods.add(paymentMethod)
        }
        // The guard covers a rebuild that happens before setAdapter has created the adapter.
        if (paymentMethodsAdapter != null) paymentMethodsAdapter!!.notifyDataSetChanged()
    }

    // This PaymentNavigator callback and placeOrderClick below have no action in this sheet.
    override fun ivCloseSplit() {

    }

    override fun placeOrderClick() {

    }

}
