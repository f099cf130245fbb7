/*
 * Runs the payment step of checkout from the Bundle that checkout passed in. setupUI() reads the
 * total and the restaurant's methods, then asks for the user and the saved cards. Their answers
 * rebuild the method list, which the adapter shows from the shared methods list. A tap goes
 * through pick(), and the Place order tap through placeOrderClick(). That chain of checks
 * re-enters itself from fragment results and the profile answer before placeOrder() sends the
 * request. The place-order answer either shows the placed dialog or starts the card charge, using
 * placedMethod, placedAmount, orderId and cardPaymentPending.
 */
package com.alrovik.ui.payment

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.PaymentMethodsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentPaymentMethodBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pays for the order the checkout prepared ("place_order_data"): pick cash, a saved card, PayPal
 * or the wallet (or part of it beside a card/PayPal), then place the order; a card is charged for
 * the placed order through a payment intent, PayPal through the web checkout first.
 */
@AndroidEntryPoint
class Payment : Hilt_Payment<FragmentPaymentMethodBinding, PaymentViewModel>(), PaymentNavigator {

    private val paymentViewModel: PaymentViewModel by viewModels()
    private val binding: FragmentPaymentMethodBinding
        get() = viewDataBinding!!

    /** Id of the placed order, read by [OrderPlacedAnimatorListener]. */
    var orderId: String? = null

    /**
     * Every String entry except order_total and restaurant_payment_methods is sent as an order
     * parameter.
     */
    private lateinit var orderData: Bundle
    private var user: UserDetails? = null
    /**
     * This is the list instance the adapter displays; showMethods() refills it in place and then
     * notifies.
     */
    private val methods = ArrayList<PaymentMethod>()
    /**
     * Empty when checkout sent no methods; cash, saved cards and the add-card entry then show by
     * default.
     */
    private val restaurantMethods = ArrayList<PaymentMethod>()
    private val savedCards = ArrayList<SavedCard>()
    private lateinit var methodsAdapter: PaymentMethodsAdapter
    private var selected: PaymentMethod? = null
    private var walletBalance = 0f
    /**
     * Controls whether the wallet covers part of a card or PayPal payment. It is reset to true on
     * every pick and turned off by ivCloseSplit().
     */
    private var useWallet = true
    /**
     * Parsed from order_total; 0 when the value is missing or not a number.
     */
    private var total = 0f
    /**
     * True once an order was placed for a card but the charge has not succeeded. placeOrderClick()
     * then retries only the charge instead of placing a second order.
     */
    private var cardPaymentPending = false
    /**
     * The card and due amount as they were when the order was sent. The charge and any retry use
     * these even if the selection changes later.
     */
    private var placedMethod: PaymentMethod? = null
    private var placedAmount = 0f

    override fun getViewModel(): PaymentViewModel {
        paymentViewModel.setNavigator(this)
        return paymentViewModel
    }

    override fun getBindingVariable(): Int = 29

    override fun getLayoutId(): Int = R.layout.fragment_payment_method

    override fun setupUI() {
        @Suppress("DEPRECATION")
        orderData = requireArguments().getParcelable("place_order_data") ?: Bundle()
        total = orderData.getString("order_total")?.toFloatOrNull() ?: 0f
        val methodsJson = orderData.getString("restaurant_payment_methods")
        // Without this key restaurantMethods stays empty and the defaults in showMethods() apply.
        if (methodsJson != null) restaurantMethods.addAll(
            Gson().fromJson<ArrayList<PaymentMethod>>(methodsJson, object : TypeToken<ArrayList<PaymentMethod>>() {}.type)
        )
        user = myPreferences.loggedInUserDetails

        methodsAdapter = PaymentMethodsAdapter(requireActivity(), methods, false,
            RecyclerViewItemClickListener { _, data -> pick(data as PaymentMethod) },
            RecyclerViewItemClickListener { _, data -> pick(data as PaymentMethod) })
        binding.rvMethods.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvMethods.adapter = methodsAdapter
        binding.ivWalletSplit.setImageResource(R.drawable.icon_wallet)
        getResults()
        // The first build has no cards and a zero wallet balance, so only cash, PayPal and
        // add-card can show. The user and cards answers rebuild the list.
        showMethods()

        paymentViewModel.executeGetUser()
        if (user != null) paymentViewModel.executeGetCards(user!!.id.toString(), "1")
    }

    private fun getResults() {
        val fragmentManager = requireActivity().supportFragmentManager
        // These listeners are removed with the view. A new card reloads the saved cards, and that
        // rebuilds the list.
        fragmentManager.setFragmentResultListener("add_card", viewLifecycleOwner) { _, _ ->
            paymentViewModel.executeGetCards(user!!.id.toString(), "1")
        }
        // PayPal is paid in the web checkout before the order exists, so the order is placed only
        // after a successful result.
        fragmentManager.setFragmentResultListener("paypal_result", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("success")) placeOrder()
            else showToast("The PayPal payment was cancelled", requireActivity())
        }
        // The verified flag is stored and the click is replayed, so it passes the verification
        // check.
        fragmentManager.setFragmentResultListener("phone_email_verify", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("verified") && user != null) {
                user!!.phone_verify = "true"
                myPreferences.saveLoggedInUserDetails(user)
                placeOrderClick()
            }
        }
    }

    private fun isOn(name: String): Boolean =
        restaurantMethods.any { it.payment_method_name.equals(name, true) && it.android_status.equals("y", true) }

    private fun walletAvailable(): Boolean =
        isOn("wallet") && !myPreferences.siteSettings?.wallet_available.equals("no", true) && walletBalance > 0

    /** The restaurant's methods in the app: cash, each saved card, PayPal, the wallet, and "add a card". */
    private fun showMethods() {
        methods.clear()
        if (isOn("cod") || restaurantMethods.isEmpty()) {
            val cash = PaymentMethod()
            cash.type = "cod"
            cash.title = if (orderData.getString("order_type") == "pickup") "Pay at restaurant" else "Cash on delivery"
            cash.method_logo = paymentMethodLogo(cash)
            methods.add(cash)
        }
        if (isOn("stripe") || restaurantMethods.isEmpty()) {
            for (c in savedCards) {
                val card = PaymentMethod()
                card.type = "stripe"
                card.title = "**** " + c.card_number
                card.card_number = c.card_number
                card.card_id = c.id
                card.stripe_customer_id = c.stripe_customer_id
                card.stripe_token_id = c.stripe_token_id
                card.card_brand = c.card_brand
                card.exp_month = c.exp_month
                card.exp_year = c.exp_year
                card.method_logo = paymentMethodLogo(card)
                methods.add(card)
            }
        }
        if (isOn("paypal")) {
            val paypal = PaymentMethod()
            paypal.type = "paypal"
            paypal.title = "PayPal"
            paypal.method_logo = paymentMethodLogo(paypal)
            methods.add(paypal)
        }
        if (walletAvailable()) {
            val wallet = PaymentMethod()
            wallet.type = "wallet"
            wallet.title = "Wallet (" + symbol() + Application.format(walletBalance) + ")"
            wallet.balance = walletBalance
            wallet.method_logo = paymentMethodLogo(wallet)
            methods.add(wallet)
        }
        // Add-card is offered only below three saved cards: two cards show it, three do not.
        if ((isOn("stripe") || restaurantMethods.isEmpty()) && savedCards.size < 3) {
            val add = PaymentMethod()
            add.type = "add"
            add.title = "Add payment type"
            methods.add(add)
        }
        // Drops a selection that is no longer listed, such as a deleted card.
        if (selected != null && methods.none { same(it, selected!!) }) selected = null
        methodsAdapter.notifyDataSetChanged()
        showAmounts()
    }

    private fun same(a: PaymentMethod, b: PaymentMethod): Boolean =
        a.type.equals(b.type, true) && (!a.type.equals("stripe", true) || a.stripe_token_id == b.stripe_token_id)

    private fun pick(method: PaymentMethod) {
        if (method.type.equals("add", true)) {
            // Add-card is never selected. It only opens the add-card screen, whose "add_card"
            // result reloads the cards.
            findNavController().navigate(PaymentDirections.actionPaymentToAddcard(false))
            return
        }
        // The wallet alone must cover the whole total. A balance of 12.00 against 15.50 is refused
        // and the previous selection stays.
        if (method.type.equals("wallet", true) && method.balance < total) {
            showToast("Insufficient balance, Please select other payment method", requireActivity())
            return
        }
        selected = method
        useWallet = true
        // Saved so that a later cards answer can restore it when nothing is selected.
        myPreferences.saveDefaultPaymentMethod(method)
        methodsAdapter.notifyDataSetChanged()
        showAmounts()
    }

    private fun symbol(): String = Application.currencySymbol.toNonNullString()

    /** The wallet part of a card or PayPal payment, when the wallet is offered and switched on. */
    private fun walletPart(): Float {
        val type = selected?.type ?: return 0f
        if (!useWallet || !walletAvailable()) return 0f
        if (!type.equals("stripe", true) && !type.equals("paypal", true)) return 0f
        // Cash and the wallet method itself get no split. Example: a balance of 4.00 and a total
        // of 15.50 by card gives 4.00 from the wallet and 11.50 due; a balance of 20.00 covers all
        // 15.50, leaving 0.00 due.
        return min(walletBalance, total)
    }

    private fun amountDue(): Float = total - walletPart()

    private fun showAmounts() {
        // Observers follow the fragment, not its view, so an answer can arrive with no view, when
        // the binding getter would throw.
        if (viewDataBinding == null) return
        val fromWallet = walletPart()
        binding.llSplitWalletMethod.visibility = if (fromWallet > 0) View.VISIBLE else View.GONE
        binding.tvWalletSplitName.text = "Wallet"
        binding.tvSplitWalletInfo.text = symbol() + Application.format(fromWallet) + " from your wallet, " +
                symbol() + Application.format(amountDue()) + " by " + selected?.title.toNonNullString()
        binding.tvOrderTotal.text = symbol() + Application.format(amountDue())
        binding.tvPlaceOrder.text = if (selected == null) "Select a payment method" else "Place order"
    }

    override fun setupObserver() {
        paymentViewModel.lvGetUserDetails.observe(this) {
            // a refresh answered after the order is placed would bring back the used first-order flag
            if (it.status == Status.SUCCESS && it.data != null && orderId == null) {
                val fresh = it.data!!
                // A refreshed profile without a token keeps the previous one before it is saved.
                if (fresh.token == null) fresh.token = user?.token
                user = fresh
                myPreferences.saveLoggedInUserDetails(fresh)
                walletBalance = fresh.wallet_amount
                // Rebuilds so the wallet entry appears once a positive balance is known.
                showMethods()
            }
        }
        paymentViewModel.lvGetCards.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> binding.lodingView.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.lodingView.visibility = View.GONE
                    savedCards.clear()
                    savedCards.addAll(it.data.orEmpty())
                    // With nothing chosen, the saved default is restored unless it is add-card or
                    // a wallet that cannot cover the total. showMethods() then drops it if it is a
                    // card that is no longer saved.
                    selected = selected ?: myPreferences.defaultPaymentMethod?.takeIf {
                        !it.type.equals("add", true) && !(it.type.equals("wallet", true) && walletBalance < total)
                    }
                    showMethods()
                }
                Status.ERROR -> {
                    binding.lodingView.visibility = View.GONE
                    showToast(it.message, requireActivity())
                }
            }
        })
        paymentViewModel.lvPlaceOrder.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    val order = it.data!!
                    // A set orderId also stops later user refreshes and lets a failed card charge
                    // be retried.
                    orderId = order.id.toString()
                    myPreferences.saveLastOrderId(orderId)
                    // The first order uses up the first-order offer, as on the server.
                    user!!.first_user = "no"
                    myPreferences.saveLoggedInUserDetails(user)
                    // The cart table is cleared off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) { Application.appDatabase!!.cartDao().nukeTable() }
                    CommonFunctions.notifyCartCount(context)
                    // A card is charged only now, against the placed order; the progress dialog
                    // stays up through the charge.
                    if (placedMethod?.type.equals("stripe", true)) {
                        cardPaymentPending = true
                        payByCard()
                    } else {
                        progressDialog.dismiss()
                        showOrderPlaced()
                    }
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        paymentViewModel.lvCreatePaymentIntent.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    cardPaymentPending = false
                    showOrderPlaced()
                }
                // cardPaymentPending stays true here, so the next Place order tap retries just
                // this charge.
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        paymentViewModel.lvUpdateProfile.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    val fresh = it.data!!
                    if (fresh.token == null) fresh.token = user?.token
                    user = fresh
                    myPreferences.saveLoggedInUserDetails(fresh)
                    // With the phone number saved, the replayed click passes the phone check.
                    placeOrderClick()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
    }

    override fun ivCloseSplit() {
        // Stays off until another method is picked; the whole total then goes to the card or
        // PayPal.
        useWallet = false
        showAmounts()
    }

    override fun placeOrderClick() {
        val method = selected
        val customer = user
        // Without a loaded user the tap does nothing.
        if (customer == null) return
        if (method == null) {
            showToast("Please select a payment method", requireActivity())
            return
        }
        // A placed order with an unpaid card skips every later check. It retries the charge with
        // placedMethod, whatever is selected now.
        if (cardPaymentPending && orderId != null) {
            payByCard()
            return
        }
        // The checks run in order: phone number, then verification when signup_verify is "1", then
        // payment. Each one that stops comes back here from its result.
        if (customer.phone_number.toNonNullString().isBlank()) {
            askPhone(customer)
            return
        }
        if (myPreferences.siteSettings?.signup_verify == "1" && !customer.phone_verify.equals("true", true)) {
            findNavController().navigate(PaymentDirections.actionPaymentToVerifyfragment(
                customer.id, customer.first_name.toNonNullString(), customer.last_name.toNonNullString(),
                customer.username.toNonNullString(), customer.phone_number.toNonNullString(), "phone", false
            ))
            return
        }
        if (method.type.equals("paypal", true)) {
            // PayPal is asked only for the part the wallet does not cover, e.g. "11.50" of 15.50
            // with 4.00 in the wallet.
            findNavController().navigate(PaymentDirections.actionPaymentToWebview(
                orderData.getString("restaurant_id").toNonNullString(), customer.id.toString(), money(amountDue())
            ))
        } else {
            placeOrder()
        }
    }

    private fun askPhone(customer: UserDetails) {
        val input = EditText(requireActivity())
        input.inputType = InputType.TYPE_CLASS_PHONE
        AlertDialog.Builder(requireActivity())
            .setTitle("Your phone number")
            .setView(input)
            .setPositiveButton("OK") { _, _ ->
                val phone = input.text.toString().trim()
                // An empty entry closes the dialog without saving, and no order is placed.
                if (phone.isEmpty()) return@setPositiveButton
                paymentViewModel.executeUpdateProfile(
                    customer.id.toString(), customer.first_name.toNonNullString(), customer.last_name.toNonNullString(),
                    customer.username.toNonNullString(), phone, customer.phone_verify ?: "false"
                )
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * The English locale keeps a dot as the decimal separator whatever the device language, e.g.
     * 11.5 becomes "11.50".
     */
    private fun money(value: Float): String = String.format(Locale.ENGLISH, "%.2f", value)

    private fun placeOrder() {
        val method = selected ?: return
        val params = HashMap<String, String>()
        // Entries that are not Strings are left out, since getString returns null for them.
        for (key in orderData.keySet()) {
            if (key == "order_total" || key == "restaurant_payment_methods") continue
            orderData.getString(key)?.let { params[key] = it }
        }
        params["payment_method"] = method.type.toNonNullString().lowercase(Locale.ENGLISH)
        // wallet_amount is sent only for a card or PayPal split.
        if (walletPart() > 0) params["wallet_amount"] = money(walletPart())
        if (method.type.equals("stripe", true)) params["card_id"] = method.card_id.toString()
        // This snapshot is taken before the request, because the success observer reads
        // placedMethod to decide whether to charge a card.
        placedMethod = method
        placedAmount = amountDue()
        paymentViewModel.executePlaceOrder(params)
    }

    private fun payByCard() {
        // Relies on orderId, which the place-order success sets before calling this.
        val card = placedMethod ?: return
        paymentViewModel.executeCreatePaymentIntent(
            orderData.getString("restaurant_id").toNonNullString(), user!!.id.toString(),
            card.stripe_token_id.toNonNullString(), card.stripe_customer_id.toNonNullString(), "normal",
            money(placedAmount), orderId!!
        )
    }

    private fun showOrderPlaced() {
        // Not cancelable, so back or an outside tap cannot close it. The animator listener gets
        // both the dialog and this fragment.
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val view = layoutInflater.inflate(R.layout.dialog_order_placed, null)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)
        view.findViewById<TextView>(R.id.tvMessage).text = "Your order has been placed"
        animationView.setAnimation(R.raw.order_placed)
        animationView.addAnimatorListener(OrderPlacedAnimatorListener(dialog, this))
        dialog.setView(view)
        dialog.setCancelable(false)
        dialog.show()
        animationView.playAnimation()
    }
}
