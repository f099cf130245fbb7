/*
 * Runs the dine-in checkout for one table. Setup reads the table, guests, restaurant and any
 * existing order from the arguments. It shows the local basket minus items already on that order,
 * and refreshes the order from the server. showTotals recomputes the bill after each change.
 * Sending posts the earlier order lines plus the basket to the EPOS order endpoint, then empties
 * the local basket and publishes the order. Paying goes through a Stripe payment intent for card
 * methods or straight to pay-order. A vacant table status is then set if known, and the
 * order-placed dialog ends the flow.
 */
package com.alrovik.ui.dinein_cart

import android.os.Bundle
import android.view.View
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
import com.alrovik.data.adapter.CartBasketItemsAdapter
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Tables
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentDineinCheckoutBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.findSetting
import com.alrovik.utils.getCurrentDate
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dine-in basket: sends the basket to the table's order (creating it the first time), changes the
 * table, applies a voucher, and pays the order with the method picked in SelectCard; after paying
 * the table is freed and [DineInOrderPlacedListener] takes the customer home.
 */
@AndroidEntryPoint
class DineInCartCheckout : Hilt_DineInCartCheckout<FragmentDineinCheckoutBinding, DineInCartViewModel>(),
    DineInCartNavigator {

    private val dineInCartViewModel: DineInCartViewModel by viewModels()
    /**
     * Valid only while the view exists; showTotals checks viewDataBinding first, because its
     * coroutine callers can outlive the view.
     */
    private val binding: FragmentDineinCheckoutBinding
        get() = viewDataBinding!!

    private var user: UserDetails? = null
    private var restaurant: BusinessRestaurant? = null
    private var createdOrder: CreatedOrder? = null
    private var businessId = ""
    private var tableId = ""
    private var tableNumber = ""
    /**
     * setupUI raises this to at least 1, so a missing "guests" argument (read as 0) becomes 1.
     */
    private var guests = 1
    private val cartItems = ArrayList<DineInCartItem>()
    /**
     * The adapter's list, typed Any; it is refilled with a copy of cartItems on each load.
     */
    private val feed = ArrayList<Any>()
    private lateinit var basketAdapter: CartBasketItemsAdapter
    private var voucher: RestaurantVoucher? = null
    private var paymentMethod: PaymentMethod? = null
    /**
     * These hold the last Resource instance handled. An identity check against them skips a value
     * the LiveData delivers again, for example after returning to this screen.
     */
    private var handledOrder: Resource<CreatedOrder>? = null
    private var handledVoucher: Resource<RestaurantVoucher>? = null

    override fun getViewModel(): DineInCartViewModel {
        dineInCartViewModel.setNavigator(this)
        return dineInCartViewModel
    }

    override fun getBindingVariable(): Int = 13

    override fun getLayoutId(): Int = R.layout.fragment_dinein_checkout

    override fun setupUI() {
        val args = requireArguments()
        businessId = args.getString("businessId").toNonNullString()
        tableId = args.getString("tableId").toNonNullString()
        tableNumber = args.getString("tableNumber").toNonNullString()
        guests = maxOf(1, args.getInt("guests"))
        // Gson returns null for a null JSON string, so a missing "createdOrder" argument leaves
        // the screen in first-order mode.
        restaurant = Gson().fromJson(args.getString("restaurant"), BusinessRestaurant::class.java)
        createdOrder = Gson().fromJson(args.getString("createdOrder"), CreatedOrder::class.java)
        user = myPreferences.loggedInUserDetails
        // Without a user, the screen goes to login and sets up no listeners, observers or basket.
        if (user == null) {
            findNavController().navigate(DineInCartCheckoutDirections.actionDineInCartToLogin())
            return
        }
        // A default method of type "add" counts as none, so the "Select a payment method" prompt
        // shows.
        paymentMethod = myPreferences.defaultPaymentMethod?.takeIf { !it.type.equals("add", true) }

        binding.tvScreenTitle.text = restaurant?.restaurant_name
        binding.ivBackArrow.setOnClickListener { findNavController().navigateUp() }
        binding.tvEditOrder.setOnClickListener { findNavController().navigateUp() }
        // Fetches the table list first; its observer opens the table picker with that list.
        binding.llTableNumber.setOnClickListener { dineInCartViewModel.executeGetTablesList("1", businessId) }
        binding.btnApplyPromocode.setOnClickListener {
            val code = binding.etPromocode.text.toString().trim()
            if (code.isNotEmpty()) {
                CommonFunctions.hideKeyboard(requireActivity(), binding.etPromocode)
                applyVoucher(code)
            }
        }
        binding.tvVoucherLists.setOnClickListener {
            findNavController().navigate(
                DineInCartCheckoutDirections.actionDineinCartToVoucherList(Gson().toJson(restaurant), 0)
            )
        }
        binding.llPaymentMethod.setOnClickListener { selectPaymentMethod() }
        binding.llPlaceOrder.setOnClickListener { sendOrder(false) }
        binding.tvPayOrder.setOnClickListener { payOrder() }

        // The two listeners change the tapped basket line by +1 and -1; feed entries that are not
        // basket items are ignored.
        basketAdapter = CartBasketItemsAdapter(requireActivity(), feed, true,
            RecyclerViewItemClickListener { _, data -> if (data is DineInCartItem) changeQuantity(data, 1) },
            RecyclerViewItemClickListener { _, data -> if (data is DineInCartItem) changeQuantity(data, -1) })
        binding.rvCartItems.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvCartItems.adapter = basketAdapter

        // Listeners are registered before the loads start, so results from the pickers are not
        // missed.
        getResults()
        showTable()
        showPaymentMethod()
        loadCart()
        // Refreshes an existing order; its observer replaces createdOrder and reloads the basket,
        // so lines already sent drop out.
        createdOrder?.let { dineInCartViewModel.executeDineInCreatedOrder(it.id.toString(), businessId) }
    }

    private fun getResults() {
        val fragmentManager = requireActivity().supportFragmentManager
        // Results are posted on the activity's fragment manager; viewLifecycleOwner removes these
        // listeners with the view.
        fragmentManager.setFragmentResultListener("select_card", viewLifecycleOwner) { _, bundle ->
            paymentMethod = Gson().fromJson(bundle.getString("selected_card"), PaymentMethod::class.java)
            showPaymentMethod()
        }
        fragmentManager.setFragmentResultListener("restaurant_voucher", viewLifecycleOwner) { _, bundle ->
            val picked = Gson().fromJson(bundle.getString("restaurantVoucher"), RestaurantVoucher::class.java)
            // A voucher picked from the list is validated again through applyVoucher rather than
            // applied directly.
            if (picked?.voucher_code != null) applyVoucher(picked.voucher_code!!)
        }
        fragmentManager.setFragmentResultListener("select_table", viewLifecycleOwner) { _, bundle ->
            val table = Gson().fromJson(bundle.getString("selectedTable"), Tables::class.java) ?: return@setFragmentResultListener
            tableId = table.id.toNonNullString()
            tableNumber = table.number.toNonNullString()
            showTable()
            // A new table on an existing order is sent at once, forced, so the server stores the
            // new table_id even with an empty basket.
            if (createdOrder != null) sendOrder(true)
        }
    }

    /**
     * Falls back to Application.RESTAURANT_ID when no restaurant or id was passed.
     */
    private fun restaurantId(): String = restaurant?.id?.toString() ?: Application.RESTAURANT_ID.toNonNullString()

    private fun symbol(): String = Application.currencySymbol.toNonNullString()

    /**
     * Uses two decimals with Locale.ENGLISH so the separator is always a point; for example, 12.5f
     * becomes "12.50". This string is sent as the payment intent amount.
     */
    private fun money(value: Float): String = String.format(Locale.ENGLISH, "%.2f", value)

    private fun showTable() {
        binding.tvTableNumber.text = "Table $tableNumber"
        binding.tvNumberOfGuests.text = "$guests guest(s)"
    }

    private fun showPaymentMethod() {
        val method = paymentMethod
        if (method == null) {
            binding.tvPaymentMethodName.text = "Select a payment method"
            binding.ivPaymentMethod.visibility = View.GONE
        } else {
            binding.tvPaymentMethodName.text = method.title
            binding.ivPaymentMethod.visibility = View.VISIBLE
            binding.ivPaymentMethod.setImageResource(paymentMethodLogo(method))
        }
    }

    private fun selectPaymentMethod() {
        // The restaurant's payment methods go to the picker as JSON; a null list is sent as "[]",
        // and the same wallet setting fills both string arguments.
        val wallet = restaurant?.site_setting?.wallet_available.toNonNullString()
        findNavController().navigate(DineInCartCheckoutDirections.actionDineinCartToSelectCard(
            Gson().toJson(restaurant?.payment_methods.orEmpty()), wallet, wallet, true
        ))
    }

    private fun loadCart() {
        lifecycleScope.launch {
            // Reads the database on the IO dispatcher; the rest runs back on the main thread,
            // since lifecycleScope uses the main dispatcher.
            val items = withContext(Dispatchers.IO) { Application.appDatabase!!.dineinCartItemDao().getAll() }
            // Basket items whose id, as a string, equals an id on the existing order are hidden;
            // for example, order item "42" hides basket item 42.
            val sent = createdOrder?.order_items.orEmpty().map { it.id }.toSet()
            cartItems.clear()
            cartItems.addAll(items.filter { it.id.toString() !in sent })
            feed.clear()
            feed.addAll(cartItems)
            basketAdapter.notifyDataSetChanged()
            showTotals()
        }
    }

    private fun changeQuantity(item: DineInCartItem, by: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = Application.appDatabase!!.dineinCartItemDao()
                // The unit price comes from the current line, so total 9.00 at quantity 3 gives
                // 3.00, and +1 makes quantity 4 with total 12.00. At quantity 0 it falls back to
                // menu_price.
                val unit = if (item.quantity > 0) item.total / item.quantity else item.menu_price
                // When the quantity reaches zero or below, the line is deleted instead of updated.
                item.quantity = item.quantity + by
                if (item.quantity <= 0) {
                    dao.delete(item)
                } else {
                    item.total = unit * item.quantity
                    dao.update(item)
                }
            }
            // Runs after the IO block finishes, so the badge and the reload see the saved change.
            CommonFunctions.notifyCartCount(context)
            loadCart()
        }
    }

    private fun voucherDiscount(sub: Float): Float {
        // Without a voucher applied here, the order's stored discount (or 0) is used.
        val applied = voucher ?: return createdOrder?.discount ?: 0f
        // Below the voucher's minimum, for example subtotal 8 against a minimum of 10, there is no
        // discount.
        if (sub < applied.min_order) return 0f
        // A percentage voucher of 10 on a subtotal of 40 gives 4; a fixed voucher is capped at the
        // subtotal, so 15 off 12 gives 12.
        return if (applied.voucher_type.equals("percentage", true)) sub * applied.voucher_value / 100
        else min(sub, applied.voucher_value)
    }

    private fun showTotals() {
        // Coroutines from loadCart can finish after the view is gone, when the binding getter
        // would throw.
        if (viewDataBinding == null) return
        val pending = cartItems.sumOf { it.total.toDouble() }.toFloat()
        // The bill covers both what is already on the order and what is still in the basket.
        val sub = (createdOrder?.sub_total ?: 0f) + pending
        // Capping at the subtotal keeps the bill from going negative when the order's stored
        // discount is larger than the subtotal.
        val discount = min(sub, voucherDiscount(sub))
        val servicePercent = findSetting("service_charge")?.value?.toFloatOrNull()
        // The service charge applies to the discounted subtotal: 50 minus 5 at 10% gives 4.50.
        // Without the setting, the order's stored charge (or 0) is used.
        val service = if (servicePercent != null) (sub - discount) * servicePercent / 100 else createdOrder?.service_charge ?: 0f
        val gratuity = createdOrder?.gratuity ?: 0f
        // Continuing the example with a gratuity of 2: 50 - 5 + 4.50 + 2 = 51.50.
        val total = sub - discount + service + gratuity

        binding.tvSubtotal.text = symbol() + Application.format(sub)
        binding.llDiscount.visibility = if (discount > 0) View.VISIBLE else View.GONE
        binding.tvDiscount.text = "-" + symbol() + Application.format(discount)
        binding.llServiceCharge.visibility = if (service > 0) View.VISIBLE else View.GONE
        binding.tvServiceFee.text = symbol() + Application.format(service)
        binding.llTipTitle.visibility = if (gratuity > 0) View.VISIBLE else View.GONE
        binding.tvTipAmountTitle.text = symbol() + Application.format(gratuity)
        binding.tvTotal.text = symbol() + Application.format(total)
        binding.tvOrderTotal.text = symbol() + Application.format(total)

        val hasBasket = cartItems.isNotEmpty()
        // A non-empty basket shows the send button. An empty basket with an order shows pay and
        // method rows. Neither shows the no-data view.
        binding.llNoData.visibility = if (!hasBasket && createdOrder == null) View.VISIBLE else View.GONE
        binding.llPlaceOrder.visibility = if (hasBasket) View.VISIBLE else View.GONE
        binding.tvPlaceOrder.text = if (createdOrder == null) "Place order" else "Add to my order"
        binding.tvPayOrder.visibility = if (!hasBasket && createdOrder != null) View.VISIBLE else View.GONE
        binding.llPaymentMethod.visibility = binding.tvPayOrder.visibility
    }

    private fun applyVoucher(code: String) {
        // Vouchers are validated for the "dine in" order type within this business.
        dineInCartViewModel.executeApplyPromoCode(code, restaurantId(), "dine in", businessId)
    }

    /** One order line as the EPOS takes it: product, quantity, instruction, add-ons and ingredients. */
    private fun line(
        id: String?, productId: String?, quantity: Int, instruction: String?, instructionPrice: Float,
        addons: List<com.alrovik.data.model.OrderItemAddon>, ingredients: List<com.alrovik.data.model.OrderItemIngredient>
    ): Map<String, Any?> = mapOf(
        "id" to id, "product_id" to productId, "quantity" to quantity, "special_instruction" to instruction,
        "instruction_price" to instructionPrice,
        "updater_id" to myPreferences.dineinUser?.id?.toString(),
        "order_item_addons" to addons.map { mapOf("addon_id" to it.addon_id, "quantity" to it.quantity) },
        "order_item_ingredients" to ingredients.map {
            // Each ingredient keeps its with and without flags and its quantity.
            mapOf("ingredient_id" to it.ingredient_id, "with" to it.with, "without" to it.without, "quantity" to it.quantity)
        }
    )

    /** Sends the table's order: what was ordered before plus the basket ([force] also sends an unchanged basket). */
    private fun sendOrder(force: Boolean) {
        // Forced sends come from a table or voucher change and may resend the order with no new
        // lines.
        if (cartItems.isEmpty() && !force) {
            showToast("Your basket is empty", requireActivity())
            return
        }
        val lines = ArrayList<Map<String, Any?>>()
        // Earlier lines keep their ids, while basket lines go with a null id, since the endpoint
        // receives the full order each time.
        createdOrder?.order_items?.forEach {
            lines.add(line(it.id, it.product_id, it.quantity, it.special_instruction, it.instruction_price, it.order_item_addons.orEmpty(),
                it.order_item_ingredients.orEmpty()))
        }
        cartItems.forEach {
            lines.add(line(null, it.menu_id.toString(), it.quantity, it.instruction, it.instruction_price, it.order_item_addons.orEmpty(),
                it.order_item_ingredients.orEmpty()))
        }
        val params = hashMapOf(
            "order_items" to Gson().toJson(lines),
            "customer_id" to user!!.id.toString(),
            "table_id" to tableId,
            "no_guest" to guests.toString(),
            "comment" to binding.etOrderInstruction.text.toString().trim(),
            "delivery_date" to getCurrentDate(),
            "order_type" to "Dine in",
            "voucher_code" to voucher?.voucher_code.toNonNullString()
        )
        // The device id is sent only when preferences have one.
        myPreferences.deviceId()?.let { params["device_id"] = it }
        // An existing order is updated at its own path; otherwise a new order is created.
        val url = createdOrder?.let { "epos/orders/" + it.id } ?: "epos/orders"
        dineInCartViewModel.executeCreateOrder(url, params, businessId)
    }

    private fun payOrder() {
        // Paying needs an existing order; with no method chosen, the picker opens instead.
        val order = createdOrder ?: return
        val method = paymentMethod
        if (method == null) {
            selectPaymentMethod()
            return
        }
        when {
            // For Stripe, the intent is created for the order total; its observer then calls pay
            // with the intent's id.
            method.type.equals("stripe", true) -> dineInCartViewModel.executeCreatePaymentIntent(
                restaurantId(), user!!.id.toString(), method.stripe_token_id.toNonNullString(),
                method.stripe_customer_id.toNonNullString(), "normal", money(order.total)
            )
            // Both "wallet" and "credit" are paid as "wallet"; any other type is sent lowercased.
            method.type.equals("wallet", true) || method.type.equals("credit", true) -> pay("wallet", null)
            else -> pay(method.type.toNonNullString().lowercase(Locale.ENGLISH), null)
        }
    }

    private fun pay(method: String, paymentIntentId: String?) {
        // Reached only from payOrder or its payment-intent observer, both after createdOrder was
        // checked.
        val params = hashMapOf("order_id" to createdOrder!!.id.toString(), "payment_method" to method)
        if (paymentIntentId != null) params["payment_intent_id"] = paymentIntentId
        dineInCartViewModel.executeCallPayOrder(params, businessId)
    }

    override fun setupObserver() {
        // Observed with the fragment as owner, so this stays registered until the fragment is
        // destroyed rather than the view.
        dineInCartViewModel.getLvDineInCreatedOrder().observe(this, EventObserver {
            if (it.status == Status.SUCCESS && it.data != null) {
                createdOrder = it.data
                loadCart()
            }
        })
        dineInCartViewModel.getLvCreatedOrder().observe(this) {
            // Identity comparison, so only a new Resource object is handled; a re-delivered one is
            // skipped.
            if (it === handledOrder) return@observe
            handledOrder = it
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    createdOrder = it.data
                    val result = Bundle()
                    result.putBoolean("order_created", true)
                    result.putString("created_order", Gson().toJson(createdOrder))
                    // Published on the activity's fragment manager under "createdOrder" so the
                    // screen that listens there receives the new order.
                    requireActivity().supportFragmentManager.setFragmentResult("createdOrder", result)
                    lifecycleScope.launch {
                        // Clears the whole local basket table once the server has the lines, then
                        // reloads against the updated order.
                        withContext(Dispatchers.IO) { Application.appDatabase!!.dineinCartItemDao().nukeTable() }
                        CommonFunctions.notifyCartCount(context)
                        loadCart()
                    }
                    showToast("Your order has been sent to the kitchen", requireActivity())
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        }
        // The value arrives untyped and is cast, so a Resource of another type here would fail
        // when its data is read.
        dineInCartViewModel.getLvApplyPromoCode().observe(this, DineInCartCheckoutObserver { value ->
            @Suppress("UNCHECKED_CAST")
            val resource = value as Resource<RestaurantVoucher>
            if (resource === handledVoucher) return@DineInCartCheckoutObserver
            handledVoucher = resource
            when (resource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    voucher = resource.data
                    binding.etPromocode.setText(voucher?.voucher_code)
                    showToast(voucher?.voucher_message, requireActivity())
                    showTotals()
                    // With an order but an empty basket, the voucher is sent at once so the server
                    // records it.
                    if (createdOrder != null && cartItems.isEmpty()) sendOrder(true)
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(resource.message, requireActivity())
                }
            }
        })
        dineInCartViewModel.getLvGetDineInTablesList().observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    findNavController().navigate(DineInCartCheckoutDirections.actionCartToTable(Gson().toJson(it.data)))
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        dineInCartViewModel.getLvCreatePaymentIntent().observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    pay("stripe", it.data?.id)
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        dineInCartViewModel.getLvCallPayOrder().observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // Uses the first stored table status named "Vacant", ignoring case; when there
                    // is none, the dialog shows immediately.
                    val vacant = myPreferences.dineinTablesStatus.orEmpty().firstOrNull { s -> s.status.equals("Vacant", true) }
                    if (vacant != null) dineInCartViewModel.executeChangeTableStatus(tableId, businessId, vacant.id.toString())
                    else showOrderPlaced()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        dineInCartViewModel.getLvChangeTableStatus().observe(this, EventObserver {
            // The dialog follows success or failure alike, so a failed table update does not block
            // the end of the flow.
            if (it.status != Status.LOADING) showOrderPlaced()
        })
    }

    private fun showOrderPlaced() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val view = layoutInflater.inflate(R.layout.dialog_order_placed, null)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)
        view.findViewById<TextView>(R.id.tvMessage).text = "Thank you, your bill is paid"
        animationView.setAnimation(R.raw.order_placed)
        animationView.addAnimatorListener(DineInOrderPlacedListener(dialog, this))
        dialog.setView(view)
        // Back presses and outside taps cannot close the dialog while the animation plays.
        dialog.setCancelable(false)
        dialog.show()
        animationView.playAnimation()
    }
}
