/*
 * Builds the checkout from local state and server replies, and hands off to payment only when
 * every condition holds. setupUI reads the saved user, restaurant, address and parking, wires the
 * views, and starts the offers, menu, rewards, delivery-charge and cart loads. Each server reply
 * updates a field and redraws through showBasket or showTotals. The basket lives in the local
 * database: loadCart reads it, showBasket builds the list the adapter draws, and cartChanged syncs
 * it with the server and runs the free-item offer check. placeOrderClick checks each condition,
 * then passes placeOrderData on.
 */
package com.alrovik.ui.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.CartBasketItemsAdapter
import com.alrovik.data.adapter.DefaultInstructionsAdapter
import com.alrovik.data.adapter.SurchargesAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DefaultInstructions
import com.alrovik.data.model.Menu
import com.alrovik.data.model.OfferCheckOrder
import com.alrovik.data.model.OfferProduct
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Rewards
import com.alrovik.data.model.Surcharges
import com.alrovik.data.model.TimeSlot
import com.alrovik.data.model.TimeSlots
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentCartCheckoutBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.getCurrentDate
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Locale
import kotlin.math.floor
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delivery/collection checkout: the basket, delivery or pickup, address, time slot, instructions,
 * tip, voucher, reward, free offer items and the totals; "place order" hands the order fields to
 * the payment screen.
 */
@AndroidEntryPoint
class CartCheckout : Hilt_CartCheckout<FragmentCartCheckoutBinding, CartViewModel>(), CartNavigator {

    private val cartViewModel: CartViewModel by viewModels()
    private val binding: FragmentCartCheckoutBinding
        get() = viewDataBinding!!

    private var user: UserDetails? = null
    private var restaurant: BusinessRestaurant? = null
    /**
     * Rows read from the local cart table. Totals and the server cart are built from these, never
     * from feed.
     */
    private val cartItems = ArrayList<CartItem>()
    /**
     * What the basket list draws, in order: cart rows, offer rows, then a header string and
     * suggested menus. The adapter holds this same list, so it is refilled in place.
     */
    private val feed = ArrayList<Any>()
    /**
     * Featured menus from the restaurant menu reply. showBasket shows only those whose id is not
     * already in the cart.
     */
    private val suggestions = ArrayList<Menu>()
    private val instructions = ArrayList<DefaultInstructions>()
    private val surcharges = ArrayList<Surcharges>()
    private lateinit var basketAdapter: CartBasketItemsAdapter

    /**
     * Either "delivery" or "pickup". Collection at parking is "pickup" with a non-empty parking
     * value.
     */
    private var orderType = "delivery"
    private var parking = ""
    private var address: Address? = null
    /**
     * Set from delivery_available in the restaurant-detail reply for the current zipcode. It stays
     * true until a reply says "no".
     */
    private var deliverable = true
    private var deliveryCharge = 0f
    private var minimumOrder = 0f
    private var selectedSlot: TimeSlot? = null
    private var allOffers: AllOffers? = null
    private var voucher: RestaurantVoucher? = null
    private var rewards: Rewards? = null
    /**
     * The free-item offer from the offer check. The quantities in its offerProducts record the
     * customer's choice.
     */
    private var freeItems: OfferCheckOrder? = null
    /**
     * True once the customer has picked free items. A quantity change clears it, and an offer
     * check with a different offerQuantity replaces the offer, so the choice must then be made
     * again.
     */
    private var freeItemsChosen = false
    private var tip = 0f
    /**
     * The last value computed by showTotals. placeOrderData sends it as order_total.
     */
    private var total = 0f

    private val addressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing or unreadable address extra makes fromJson give null, and the current
            // address is kept.
            val picked = Gson().fromJson(intent.getStringExtra("address"), Address::class.java) ?: return
            address = picked
            // Saving it as the current address means setupUI picks it up the next time the screen
            // opens.
            myPreferences.saveCurrentAddress(picked)
            showAddress()
            // A new address can change the zipcode, so the delivery charge and deliverability are
            // fetched again.
            fetchDeliveryCharge()
        }
    }

    private val freeItemReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            freeItems = Gson().fromJson(intent.getStringExtra("multiplePriceOffer"), OfferCheckOrder::class.java)
            // Marking the choice made stops placeOrderClick from sending the customer back to the
            // free-item sheet.
            freeItemsChosen = true
            showBasket()
            // The offer sheet may still be on the back stack when this arrives, so going on waits a frame.
            if (intent.getBooleanExtra("navigate", false)) binding.root.post {
                // navigate throws IllegalArgumentException when the current destination has no
                // matching action, and that case is only printed.
                try {
                    placeOrderClick()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getViewModel(): CartViewModel {
        cartViewModel.setNavigator(this)
        return cartViewModel
    }

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_cart_checkout

    override fun setupUI() {
        user = myPreferences.loggedInUserDetails
        restaurant = myPreferences.currentRestaurantDetail ?: Application.openedRestaurantDetails
        address = myPreferences.currentAddress
        parking = toNonNullString(myPreferences.parkingNumber)
        // A saved parking number means collection at parking, so the order starts as pickup even
        // when the restaurant delivers. Delivery is the default only when restaurant_delivery is
        // "yes", in any case.
        orderType = if (parking == "" && restaurant?.restaurant_delivery.equals("yes", true)) "delivery" else "pickup"
        deliveryCharge = restaurant?.delivery_charge?.toFloatOrNull() ?: 0f
        minimumOrder = restaurant?.minimum_order?.toFloatOrNull() ?: 0f

        binding.tvScreenTitle.text = restaurant?.restaurant_name
        binding.tvUserName.text = user?.first_name.toNonNullString()
        binding.llBackArrow.setOnClickListener { findNavController().navigateUp() }
        binding.ivCartBackArrow.setOnClickListener { findNavController().navigateUp() }
        binding.llCustomPickup.setOnClickListener { llCustomPickupClick() }
        binding.llParking.setOnClickListener { llCustomPickupParkingClick() }
        binding.llParking.visibility = if (parking == "") View.GONE else View.VISIBLE
        binding.tvCustomSubParking.text = parking
        binding.llCustomDelivery.visibility =
            if (restaurant?.restaurant_delivery.equals("no", true)) View.GONE else View.VISIBLE
        binding.llCustomPickup.visibility =
            if (restaurant?.restaurant_pickup.equals("no", true)) View.GONE else View.VISIBLE
        binding.llPaymentMethod.setOnClickListener { placeOrderClick() }
        binding.cbRedeem.setOnCheckedChangeListener { _, _ -> showTotals() }
        binding.llCharity.visibility = View.GONE
        binding.llCharityTitle.visibility = View.GONE
        binding.llSplitWalletMethod.visibility = View.GONE
        setUpTips()
        setUpLists()
        showPaymentMethod()
        showAddress()
        showOrderType()
        showSlot()
        getResults()

        // Local broadcasts carry the chosen address and the free-item choice back here. Both
        // receivers are removed again in onDestroyView, pairing with this per-view setup.
        LocalBroadcastManager.getInstance(requireActivity()).apply {
            registerReceiver(addressReceiver, IntentFilter("cart_address"))
            registerReceiver(freeItemReceiver, IntentFilter("free_item_data"))
        }

        val restaurantId = restaurantId()
        cartViewModel.executeAllOffers(restaurantId)
        // The menu reply is used only to collect featured items for the suggestions.
        cartViewModel.executeRestaurantMenu("1", restaurantId, "1")
        if (user != null) cartViewModel.executeGetRewards()
        fetchDeliveryCharge()
        loadCart()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).apply {
            unregisterReceiver(addressReceiver)
            unregisterReceiver(freeItemReceiver)
        }
        super.onDestroyView()
    }

    private fun restaurantId(): String = restaurant?.id?.toString() ?: Application.RESTAURANT_ID.toNonNullString()

    private fun setUpLists() {
        // The first listener adds: a cart row gains one, and a suggested menu is added or opened.
        // The second removes one from a cart row.
        basketAdapter = CartBasketItemsAdapter(requireActivity(), feed, false,
            RecyclerViewItemClickListener { _, data -> plusClick(data) },
            RecyclerViewItemClickListener { _, data -> if (data is CartItem) changeQuantity(data, -1) })
        binding.rvCartItems.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvCartItems.adapter = basketAdapter
        binding.rvDeliveryInstructions.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvDeliveryInstructions.adapter = DefaultInstructionsAdapter(instructions, null)
        binding.rvSurchages.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvSurchages.adapter = SurchargesAdapter(requireActivity(), 0, surcharges)
        binding.llSurcharges.visibility = View.GONE
    }

    private fun setUpTips() {
        val symbol = Application.currencySymbol.toNonNullString()
        binding.rb1.text = symbol + Application.format(1f)
        binding.rb2.text = symbol + Application.format(2f)
        // The edit button stays hidden until a custom tip has been entered.
        binding.rbEdit.visibility = View.GONE
        binding.rbNo.isChecked = true
        binding.rgTip.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> setTip(1f)
                R.id.rb2 -> setTip(2f)
                R.id.rbCustom -> askTip()
                R.id.rbNo -> setTip(0f)
            }
        }
        binding.rbEdit.setOnClickListener { askTip() }
    }

    private fun setTip(amount: Float) {
        tip = amount
        showTotals()
    }

    private fun askTip() {
        val input = EditText(requireActivity())
        // Decimal number input. An empty or unparsable value becomes a tip of 0.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        AlertDialog.Builder(requireActivity())
            .setTitle("Tip for the driver")
            .setView(input)
            .setPositiveButton("OK") { _, _ ->
                val amount = input.text.toString().toFloatOrNull() ?: 0f
                // The custom button shows the chosen amount, and the now visible edit button
                // reopens this dialog.
                binding.rbCustom.text = Application.currencySymbol.toNonNullString() + Application.format(amount)
                binding.rbEdit.visibility = View.VISIBLE
                setTip(amount)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun loadCart() {
        lifecycleScope.launch {
            // The DAO read runs on the IO dispatcher. The lists and views are then updated back on
            // the main thread inside lifecycleScope.
            val items = withContext(Dispatchers.IO) { Application.appDatabase!!.cartDao().getAll() }
            cartItems.clear()
            cartItems.addAll(items)
            showBasket()
            // Every reload syncs the cart and reruns the offer check, so added items and quantity
            // changes also refresh the free-item offer.
            cartChanged()
        }
    }

    /** Runs the server checks that depend on the basket: the online cart and the free-item offers. */
    private fun cartChanged() {
        // An emptied basket deletes the server cart for a logged-in user and skips the offer
        // check.
        if (cartItems.isEmpty()) {
            if (user != null) cartViewModel.executedeleteAllCart()
            return
        }
        // Guests get neither call, so no free-item offer is requested for them.
        if (user != null) {
            cartViewModel.executeUpdateCartOnline(user!!.id.toString(), cartsJson())
            cartViewModel.executeOfferCheck(
                hashMapOf("order_type" to orderType, "delivery_date" to orderDate(), "carts" to cartsJson())
            )
        }
    }

    /** The basket as the server reads it: variant, size, quantity and the chosen add-ons. */
    private fun cartsJson(): String = Gson().toJson(cartItems.map { item ->
        val line = hashMapOf<String, Any?>(
            "menu_id" to item.menu_id, "id" to item.id, "menu_size" to item.menu_size, "quantity" to item.quantity
        )
        // Items with structured add-ons send them as mainAddons. Otherwise the add-on names go as
        // a single addon_name string.
        if (!Validators.isNullOrEmpty(item.mainAddons)) line["mainAddons"] = item.mainAddons
        else line["addon_name"] = item.addon_name.toNonNullString()
        line
    })

    private fun showBasket() {
        feed.clear()
        feed.addAll(cartItems)
        // Chosen free items appear as extra rows with addon_name "offer". They are display rows
        // only and never enter cartItems, so they do not count toward the subtotal.
        freeItems?.offerProducts?.filter { it.quantity > 0 }?.forEach { product ->
            val line = CartItem()
            line.menu_name = product.name
            line.quantity = product.quantity
            line.addon_name = "offer"
            feed.add(line)
        }
        val inCart = cartItems.map { it.menu_id }.toSet()
        // A suggestion disappears once its menu id is in the cart.
        val extra = suggestions.filter { it.id !in inCart }
        if (extra.isNotEmpty()) {
            feed.add("You may also like")
            feed.addAll(extra)
        }
        basketAdapter.notifyDataSetChanged()
        val empty = cartItems.isEmpty()
        binding.llNoData.visibility = if (empty) View.VISIBLE else View.GONE
        binding.llData.visibility = if (empty) View.GONE else View.VISIBLE
        // The free-item prompt shows whenever the offer grants items. Before a choice, it asks for
        // the count, e.g. "Select your 2 free item(s)". After a choice, it lists the items as "1 x
        // Name".
        val offered = freeItems != null && freeItems!!.offerQuantity > 0
        binding.llSelectProducts.visibility = if (offered) View.VISIBLE else View.GONE
        if (offered) {
            val chosen = freeItems!!.offerProducts.orEmpty().filter { it.quantity > 0 }
            binding.tvSelectProducts.text = if (chosen.isEmpty())
                "Select your " + freeItems!!.offerQuantity + " free item(s)"
            else chosen.joinToString(", ") { it.quantity.toString() + " x " + it.name }
        }
        showTotals()
    }

    private fun plusClick(data: Any?) {
        if (data is CartItem) {
            changeQuantity(data, 1)
        } else if (data is Menu) {
            // Menus with several prices or add-ons open the item screen, where choices are made.
            // Other menus are added at once with their first variant.
            if (data.price_option.equals("multiple", true) || data.menu_addon.equals("yes", true)) {
                findNavController().navigate(CartCheckoutDirections.actionCartToMenu(Gson().toJson(data), false))
            } else {
                addSuggestion(data)
            }
        }
    }

    private fun addSuggestion(menu: Menu) {
        // A menu with no variants is not added.
        val variant = menu.variants?.firstOrNull() ?: return
        val item = CartItem()
        item.id = variant.id
        item.menu_id = menu.id
        item.res_id = menu.restaurant_id
        item.menu_name = menu.menu_name
        item.menu_type = menu.menu_type
        // The size label is left empty when the variant's name equals the menu's own name.
        item.menu_size = if (menu.menu_name.equals(variant.sub_name, true)) "" else variant.sub_name
        // productPercentage is taken off the variant's price: 10.00 with a percentage of 20 gives
        // 8.00.
        item.menu_price = variant.orginal_price - variant.orginal_price * menu.productPercentage / 100
        item.addon_name = ""
        item.quantity = 1
        item.total = item.menu_price
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { Application.appDatabase!!.cartDao().insertAll(item) }
            CommonFunctions.notifyCartCount(context)
            loadCart()
        }
    }

    private fun changeQuantity(item: CartItem, by: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = Application.appDatabase!!.cartDao()
                // The row is changed in memory and written back. At zero or below it is deleted
                // instead.
                item.quantity = item.quantity + by
                if (item.quantity <= 0) {
                    dao.delete(item)
                } else {
                    // The line total is quantity times unit plus add-on price: 3 × (4.50 + 0.50) =
                    // 15.00.
                    item.total = item.quantity * (item.menu_price + item.addon_price)
                    dao.update(item)
                }
            }
            CommonFunctions.notifyCartCount(context)
            // Any quantity change resets the free-item choice, so it must be made again before
            // ordering.
            freeItemsChosen = false
            loadCart()
        }
    }

    private fun showAddress() {
        val current = address
        if (current == null) {
            binding.tvAddressUsername.text = "Add a delivery address"
            binding.tvAddress.text = ""
            binding.tvZipcode.text = ""
        } else {
            binding.tvAddressUsername.text = current.title.toNonNullString()
            binding.tvAddress.text = listOf(current.flat_no, current.address)
                .filter { !Validators.isNullOrEmpty(it) }.joinToString(", ")
            binding.tvZipcode.text = current.zipcode.toNonNullString()
        }
    }

    private fun fetchDeliveryCharge() {
        // With no address or zipcode nothing is fetched, and the restaurant's own delivery charge
        // and minimum stay in use.
        val zipcode = address?.zipcode ?: return
        cartViewModel.executeRestaurantDetail(restaurantId(), zipcode)
    }

    private fun showOrderType() {
        val delivery = orderType == "delivery"
        val parked = !delivery && parking != ""
        binding.ivCustomDelivery.isSelected = delivery
        // There are three selectors for two order types. Parking and plain collection are both
        // pickup, told apart by parking.
        binding.ivCustomPickup.isSelected = !delivery && !parked
        binding.ivParking.isSelected = parked
        binding.llTopCustomDelivery.isSelected = delivery
        binding.llTopCustomPickup.isSelected = !delivery
        binding.llAddressBlock.visibility = if (delivery) View.VISIBLE else View.GONE
        binding.llTip.visibility = if (delivery) View.VISIBLE else View.GONE
        binding.llDeliveryInstructions.visibility = if (delivery) View.VISIBLE else View.GONE
        binding.tvNotDeliverable.visibility = if (delivery && !deliverable) View.VISIBLE else View.GONE
        binding.tvOrderDateLabel.text = if (delivery) "Delivery time" else "Collection time"
        // Switching to collection drops any tip and resets the tip group to none.
        if (!delivery) {
            tip = 0f
            binding.rbNo.isChecked = true
        }
        // Instructions are reloaded for the order type each time it is drawn, which includes after
        // every restaurant-detail reply.
        cartViewModel.executeGetCheckoutList(restaurantId(), orderType, "1")
        showTotals()
    }

    private fun showSlot() {
        binding.tvDeliveryDate.text = selectedSlot?.name ?: "ASAP"
    }

    /**
     * With no slot (ASAP), the order is for today.
     */
    private fun orderDate(): String = selectedSlot?.date ?: getCurrentDate()

    private fun showPaymentMethod() {
        val method = myPreferences.defaultPaymentMethod
        if (method == null) {
            binding.tvPaymentMethodName.text = "Choose at the next step"
            binding.ivPaymentMethod.visibility = View.GONE
        } else {
            binding.tvPaymentMethodName.text = method.title
            binding.ivPaymentMethod.visibility = View.VISIBLE
            binding.ivPaymentMethod.setImageResource(paymentMethodLogo(method))
        }
    }

    /**
     * Sum of the stored line totals. It includes add-on prices but not free-item rows.
     */
    private fun subTotal(): Float = cartItems.sumOf { it.total.toDouble() }.toFloat()

    /** The best dated offer for this order type, as the server grants it. */
    private fun offerDiscount(sub: Float): Float {
        // orderDate and the offer dates must be ISO yyyy-MM-dd, since LocalDate.parse throws on
        // any other form.
        val day = LocalDate.parse(orderDate())
        var best = 0f
        // Offers are not added together; the largest single discount wins. With subtotal 40, a 10%
        // first-order offer from 30 and a 15% normal offer from 50, only the first applies, giving
        // 4.
        for (offer in allOffers?.offers.orEmpty()) {
            val forType = if (orderType == "delivery") offer.delivery_type else offer.pickup_type
            if (!forType || offer.offer_from == null || offer.offer_to == null) continue
            // Both ends are inclusive, so an offer running from and to the same day applies on
            // that day.
            if (day.isBefore(LocalDate.parse(offer.offer_from)) || day.isAfter(LocalDate.parse(offer.offer_to))) continue
            // First-order offers need the user's first_user flag to be "yes", so guests never get
            // them.
            if (offer.first_user.equals("y", true) && user?.first_user.equals("yes", true) && sub >= offer.free_price)
                best = maxOf(best, sub * offer.free_percentage / 100)
            if (offer.normal.equals("y", true) && sub >= offer.normal_price)
                best = maxOf(best, sub * offer.normal_percentage / 100)
        }
        return best
    }

    private fun voucherDiscount(sub: Float): Float {
        val applied = voucher ?: return 0f
        if (sub < applied.min_order) return 0f
        // Below min_order the voucher gives nothing, though it stays applied. Percentage vouchers
        // scale with the subtotal, and fixed ones are capped at it: a 15 voucher on a 12 basket
        // gives 12.
        return if (applied.voucher_type.equals("percentage", true)) sub * applied.voucher_value / 100
        else min(sub, applied.voucher_value)
    }

    private fun canRedeem(): Boolean {
        val r = rewards ?: return false
        // Redeeming needs the reward option on, a positive points requirement, and at least that
        // many earned points.
        return r.reward_option.equals("yes", true) && r.points_required > 0 && r.total_earn_point >= r.points_required
    }

    private fun showTotals() {
        // Returns when there is no view binding, since the binding getter would throw.
        if (viewDataBinding == null) return
        val symbol = Application.currencySymbol.toNonNullString()
        val sub = subTotal()
        val offer = offerDiscount(sub)
        val voucherAmount = voucherDiscount(sub)
        val reward = if (canRedeem() && binding.cbRedeem.isChecked) sub * rewards!!.reward_offer_percentage / 100 else 0f
        // Offer, voucher and reward add up but never exceed the subtotal: subtotal 20 with an
        // offer of 15 and a voucher of 10 gives a discount of 20, not 25.
        val discount = min(sub, offer + voucherAmount + reward)
        val delivery = if (orderType == "delivery") deliveryCharge else 0f
        // The service charge comes from the saved site settings first, then from the opened
        // restaurant's settings, else 0.
        val service = myPreferences.siteSettings?.service_charge?.toFloatOrNull()
            ?: Application.openedRestaurantDetails?.site_setting?.service_charge?.toFloatOrNull() ?: 0f
        // Example: subtotal 30, discount 3, delivery 2.50, service 0.50 and tip 1 give 31.00.
        total = sub - discount + delivery + service + tip

        binding.tvSubtotal.text = symbol + Application.format(sub)
        binding.llServiceCharge.visibility = if (service > 0) View.VISIBLE else View.GONE
        binding.tvServiceFee.text = symbol + Application.format(service)
        binding.llDeliveryFee.visibility = if (orderType == "delivery") View.VISIBLE else View.GONE
        binding.tvDeliveryFee.text = symbol + Application.format(delivery)
        binding.llRewardDiscount.visibility = if (reward > 0) View.VISIBLE else View.GONE
        binding.tvRewardDiscount.text = "-" + symbol + Application.format(reward)
        binding.llDiscount.visibility = if (offer + voucherAmount > 0) View.VISIBLE else View.GONE
        binding.tvDiscountTitle.text = if (voucherAmount > 0) "Discount (" + voucher!!.voucher_code + ")" else "Discount"
        // This row shows offer plus voucher, capped at the subtotal. The reward has its own row.
        binding.tvDiscount.text = "-" + symbol + Application.format(min(sub, offer + voucherAmount))
        binding.llDriverTip.visibility = if (tip > 0) View.VISIBLE else View.GONE
        binding.tvDriverTipAmount.text = symbol + Application.format(tip)
        binding.tvTotal.text = symbol + Application.format(total)
        binding.tvOrderTotal.text = symbol + Application.format(total)

        binding.llRedeem.visibility = if (canRedeem()) View.VISIBLE else View.GONE
        if (canRedeem()) binding.tvRedeemPoints.text = "Redeem " + rewards!!.points_required + " points for " +
                Application.format(rewards!!.reward_offer_percentage) + "% off"
        // Points are earned on the subtotal before discounts and rounded down: 12.60 at 2 points
        // per pound gives 25.
        val points = if (rewards?.reward_option.equals("yes", true)) floor(sub * (rewards?.points_per_pound ?: 0f)).toInt() else 0
        binding.llEarn.visibility = if (points > 0) View.VISIBLE else View.GONE
        binding.tvEarn.text = "You will earn $points points with this order"
    }

    override fun setupObserver() {
        cartViewModel.lvGetRestaurantDetail.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> binding.pbAddress.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.pbAddress.visibility = View.GONE
                    val details = it.data!!
                    // Only an explicit "no" marks the zipcode undeliverable. The charge and
                    // minimum replace the current ones only when they parse as numbers.
                    deliverable = !details.delivery_available.equals("no", true)
                    details.delivery_charge?.toFloatOrNull()?.let { charge -> deliveryCharge = charge }
                    details.minimum_order?.toFloatOrNull()?.let { minimum -> minimumOrder = minimum }
                    // Redrawing the order type shows or hides the not-deliverable notice and
                    // refreshes the totals with the new charge.
                    showOrderType()
                }
                Status.ERROR -> {
                    binding.pbAddress.visibility = View.GONE
                    showToast(it.message, requireActivity())
                }
            }
        })
        cartViewModel.lvGetRestaurantMenu.observe(this, EventObserver {
            if (it.status == Status.SUCCESS) {
                suggestions.clear()
                it.data.orEmpty().forEach { category ->
                    suggestions.addAll(category.menu.orEmpty().filter { menu -> menu.featured.equals("yes", true) })
                }
                showBasket()
            }
        })
        cartViewModel.lvGetTimeSlots.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The three days are wrapped again and sent as JSON with the current slot, or
                    // an empty slot for ASAP, to the slot picker.
                    val slots = TimeSlots(it.data!!.today, it.data!!.tomorrow, it.data!!.dayaftertomorrow)
                    findNavController().navigate(CartCheckoutDirections.actionCartToTimeslot(
                        Gson().toJson(slots), Gson().toJson(selectedSlot ?: TimeSlot())
                    ))
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })
        cartViewModel.lvGetAllOffers.observe(this, EventObserver {
            if (it.status == Status.SUCCESS) {
                allOffers = it.data
                showTotals()
            }
        })
        cartViewModel.lvGetCheckoutList.observe(this, EventObserver {
            if (it.status == Status.SUCCESS) {
                instructions.clear()
                instructions.addAll(it.data.orEmpty())
                binding.rvDeliveryInstructions.adapter?.notifyDataSetChanged()
            }
        })
        cartViewModel.lvGetUpdateCartOnline.observe(this, EventObserver {
            // A failed cart sync only shows a toast; checkout goes on with the local basket.
            if (it.status == Status.ERROR) showToast(it.message, requireActivity())
        })
        cartViewModel.lvOfferCheck.observe(this, EventObserver {
            if (it.status == Status.SUCCESS) {
                val offer = it.data!!
                // A new offer replaces the current one unless the customer already chose items and
                // the granted count is unchanged. This keeps their choice across rechecks.
                if (!freeItemsChosen || freeItems?.offerQuantity != offer.offerQuantity) {
                    freeItems = offer
                    freeItemsChosen = false
                }
                showBasket()
            }
        })
        cartViewModel.lvGetRewards.observe(this, EventObserver {
            if (it.status == Status.SUCCESS) {
                rewards = it.data
                myPreferences.saveRewardPoint(rewards)
                showTotals()
            }
        })
        cartViewModel.lvApplyVoucherCode.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> binding.animationRedeemLoading.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.animationRedeemLoading.visibility = View.GONE
                    voucher = it.data
                    binding.etPromocode.setText(voucher?.voucher_code)
                    showToast(voucher?.voucher_message, requireActivity())
                    showTotals()
                }
                Status.ERROR -> {
                    binding.animationRedeemLoading.visibility = View.GONE
                    voucher = null
                    showToast(it.message, requireActivity())
                    showTotals()
                }
            }
        })
        cartViewModel.lvdeleteAllCart.observe(this, EventObserver { })
    }

    private fun getResults() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.setFragmentResultListener("time_slots", viewLifecycleOwner) { _, bundle ->
            selectedSlot = Gson().fromJson(bundle.getString("data"), TimeSlot::class.java)
            // An "asap" slot is stored as null, so orderDate falls back to today and delivery_time
            // is sent as "asap".
            if (selectedSlot?.time.equals("asap", true)) selectedSlot = null
            showSlot()
            showTotals()
        }
        fragmentManager.setFragmentResultListener("restaurant_voucher", viewLifecycleOwner) { _, bundle ->
            val picked = Gson().fromJson(bundle.getString("restaurantVoucher"), RestaurantVoucher::class.java)
            // The code is sent to the server only when the picker sets callApi.
            if (picked?.voucher_code != null && bundle.getBoolean("callApi")) applyVoucher(picked.voucher_code!!)
        }
        // Coming back from the item screen reloads the basket.
        fragmentManager.setFragmentResultListener("menu_item_add", viewLifecycleOwner) { _, _ -> loadCart() }
        fragmentManager.setFragmentResultListener("res_close", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("shouldGoBack")) findNavController().navigateUp()
        }
    }

    private fun applyVoucher(code: String) {
        // The server checks the code against this restaurant, the order type and the order date.
        cartViewModel.executeApplyVoucherCode(code, restaurantId(), orderType, orderDate())
    }

    override fun editOrderClick() {
        findNavController().navigateUp()
    }

    override fun selectProductsClick() {
        openFreeItems(false)
    }

    /**
     * The sheet gets the offer and its current choice. navigate makes its result call
     * placeOrderClick again once items are chosen.
     */
    private fun openFreeItems(navigate: Boolean) {
        val offer = freeItems ?: return
        findNavController().navigate(CartCheckoutDirections.actionCartToFreeItem(
            Gson().toJson(offer), Gson().toJson(offer.offerProducts ?: ArrayList<OfferProduct>()), navigate
        ))
    }

    override fun selectDateClick() {
        cartViewModel.executeTimeSlots(restaurantId(), getCurrentDate())
    }

    override fun ivCloseSplitClick() {
        binding.llSplitWalletMethod.visibility = View.GONE
    }

    override fun selectAddress() {
        findNavController().navigate(CartCheckoutDirections.actionCartToAddressDialog(restaurantId(), true))
    }

    override fun llCustomPickupClick() {
        parking = ""
        orderType = "pickup"
        showOrderType()
        // The offer check takes the order type, so changing it reruns the check.
        cartChanged()
    }

    override fun llCustomPickupParkingClick() {
        parking = toNonNullString(myPreferences.parkingNumber)
        orderType = "pickup"
        showOrderType()
        cartChanged()
    }

    override fun llCustomDeliveryClick() {
        // Delivery cannot be chosen when the restaurant does not deliver.
        if (restaurant?.restaurant_delivery.equals("no", true)) return
        parking = ""
        orderType = "delivery"
        showOrderType()
        cartChanged()
    }

    override fun btnApplyPromocode() {
        val code = binding.etPromocode.text.toString().trim()
        if (code.isEmpty()) {
            // An empty code clears the voucher without asking the server.
            voucher = null
            showTotals()
        } else {
            CommonFunctions.hideKeyboard(requireActivity(), binding.etPromocode)
            applyVoucher(code)
        }
    }

    override fun voucherListClick() {
        findNavController().navigate(
            CartCheckoutDirections.actionCartToVoucherList(if (orderType == "delivery") 1 else 2, orderDate())
        )
    }

    override fun placeOrderClick() {
        // The checks run in order and each failure stops with its own prompt, so the first unmet
        // condition decides where the customer goes.
        if (user == null) {
            findNavController().navigate(CartCheckoutDirections.actionCartToLogin())
            return
        }
        if (cartItems.isEmpty()) {
            showToast("Your basket is empty", requireActivity())
            return
        }
        if (orderType == "delivery") {
            if (address == null) {
                selectAddress()
                return
            }
            if (!deliverable) {
                showToast("Sorry, we don't deliver to " + address!!.zipcode, requireActivity())
                return
            }
            // The minimum is compared with the subtotal before discounts and fees.
            if (subTotal() < minimumOrder) {
                showToast("The minimum order for delivery is " + Application.currencySymbol.toNonNullString() +
                        Application.format(minimumOrder), requireActivity())
                return
            }
        }
        // A closed restaurant still takes orders for a chosen later slot. Only ASAP orders are
        // sent to the closed notice.
        if (selectedSlot == null && restaurant?.restaurant_status.equals("close", true)) {
            findNavController().navigate(CartCheckoutDirections.actionCartToResclose(
                "The restaurant is closed right now, please choose a later time", false
            ))
            return
        }
        // Free items that have not been chosen yet open the sheet with navigate set, and its
        // result calls this method again.
        if (freeItems != null && freeItems!!.offerQuantity > 0 && !freeItemsChosen) {
            openFreeItems(true)
            return
        }
        findNavController().navigate(CartCheckoutDirections.actionCartToPayment(placeOrderData()))
    }

    /** The order fields of POST api/orders, plus the total to pay and the restaurant's payment methods. */
    private fun placeOrderData(): Bundle {
        val data = Bundle()
        data.putString("customer_id", user!!.id.toString())
        data.putString("restaurant_id", restaurantId())
        data.putString("order_type", orderType)
        data.putString("carts", cartsJson())
        // The address id is sent only for delivery; the earlier checks ensure an address is set.
        if (orderType == "delivery") data.putString("address_id", address!!.id.toString())
        data.putString("delivery_date", orderDate())
        data.putString("delivery_time", selectedSlot?.time ?: "asap")
        data.putString("voucher_code", voucher?.voucher_code.toNonNullString())
        data.putString("reward_used", if (canRedeem() && binding.cbRedeem.isChecked) "yes" else "no")
        data.putString("driver_tip", Application.format(tip))
        data.putString("charity_amount", "0")
        // A parking number goes first in the order description, above the typed note, one per
        // line.
        val description = listOf(parking, binding.etOrderInstruction.text.toString().trim())
            .filter { it != "" }.joinToString("\n")
        data.putString("order_description", description)
        // Ticked default instructions come first, then the typed text, joined with commas. Blank
        // entries are dropped.
        val deliveryInstruction = (instructions.filter { it.isSelected }.map { it.message.toNonNullString() } +
                binding.etDeliveryInstructions.text.toString().trim()).filter { it != "" }.joinToString(", ")
        data.putString("delivery_instruction", deliveryInstruction)
        val chosen = freeItems?.offerProducts.orEmpty().filter { it.quantity > 0 }
        if (chosen.isNotEmpty())
            data.putString("offer_products", Gson().toJson(chosen.map { mapOf("name" to it.name, "quantity" to it.quantity) }))
        // The English locale keeps the decimal point a dot whatever the device language: 31.5
        // becomes "31.50".
        data.putString("order_total", String.format(Locale.ENGLISH, "%.2f", total))
        data.putString("restaurant_payment_methods", Gson().toJson(restaurant?.payment_methods.orEmpty()))
        return data
    }
}
