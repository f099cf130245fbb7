/*
 * Exercises the checkout screen under Robolectric. Each test writes rows into the app's cart
 * table, and most also sign up through the stub server and store that user as the app would. The
 * app is then started and navigated straight to cart_checkout. The test taps views and waits on
 * the text they show. Totals, offers, vouchers and points come back from the stub server. Some
 * tests fix the stub store's clock to choose open or closed hours. The view helpers all read the
 * activity that openCheckout sets.
 */
package com.alrovik.cart

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Cart and checkout from the program's start: a user signed in through the server replacement with
 * items in the app's cart goes past the welcome screen to the checkout.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {
    /**
     * Set by openCheckout; nav, top, text, busy and checkout read it, so they only work after that
     * call.
     */
    private lateinit var activity: MainActivity

    @Before
    fun serve() {
        AppStart.serve()
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /** Signs up through the server and keeps the answer as the app does after a login. */
    private fun signIn() {
        val body = Gson().toJson(mapOf("email" to "cart@example.com", "password" to "secret12", "first_name" to "Ann",
            "last_name" to "Lee", "phone_number" to "07700900123")).toRequestBody("application/json".toMediaType())
        val url = System.getProperty(AppModule.BASE_URL_PROPERTY) + "api/signup"
        val response = OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute()
        val json = response.body!!.string()
        // A failed sign-up stops the test here, with the server's body as the message.
        check(response.isSuccessful) { json }
        // The whole answer is parsed as UserDetails, so its token and id are the ones call() and
        // the request bodies use later.
        user = Gson().fromJson(json, UserDetails::class.java)
        // Saving is what makes the app start signed in. Tests that call signIn() themselves then
        // pass signedIn = false to openCheckout, so they do not sign up twice.
        Application.myPreferences!!.saveLoggedInUserDetails(user)
    }

    /**
     * Null until signIn runs; call() dereferences it.
     */
    private var user: UserDetails? = null

    /** A JSON request to the server replacement as the signed-in user. */
    private fun call(method: String, path: String, fields: Map<String, Any>? = null): String {
        // No fields means no request body, as for a GET.
        val body = fields?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) }
        val request = Request.Builder().url(System.getProperty(AppModule.BASE_URL_PROPERTY) + path)
            .header("Authorization", "Bearer " + user!!.token).method(method, body).build()
        return OkHttpClient().newCall(request).execute().body!!.string()
    }

    /**
     * Writes one cart row directly, with the variant as the row id and total set to price ×
     * quantity, for example 10 × 2 = 20.0.
     */
    private fun addToCart(menuId: Int, variantId: Int, name: String, price: Float, quantity: Int) {
        val item = CartItem()
        item.id = variantId
        item.menu_id = menuId
        item.res_id = 1
        item.menu_name = name
        item.menu_size = ""
        item.addon_name = ""
        item.menu_price = price
        item.quantity = quantity
        item.total = price * quantity
        // The insert runs on its own thread, and join waits for it, so the row exists before the
        // app starts or reloads the cart.
        val worker = Thread { Application.appDatabase!!.cartDao().insertAll(item) }
        worker.start()
        worker.join()
    }

    private fun cartSize(): Int {
        var size = 0
        // size is written by the worker and read only after join, which makes the write visible to
        // this thread.
        Thread { size = Application.appDatabase!!.cartDao().getAll().size }.apply { start(); join() }
        return size
    }

    /** Start -> welcome; the user would go on through home and its basket button to the checkout. */
    private fun openCheckout(signedIn: Boolean = true) {
        if (signedIn) signIn()
        activity = AppStart.launch().get()
        // The splash leads to welcome here; the test skips home and the basket button by
        // navigating straight to checkout.
        assertEquals(R.id.welcome, AppStart.waitAway(activity, R.id.splash))
        nav().navigate(R.id.cart_checkout)
        // A subtotal that is filled in and not £0.00 shows the cart has loaded and been priced.
        waitFor { text(R.id.tvSubtotal).let { it.isNotEmpty() && it != "£0.00" } }
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The last child fragment of the nav host is the screen on top, including dialogs and sheets.
     */
    private fun top(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun checkout(): View = activity.findViewById(R.id.llMainView)

    private fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    private fun busy() = activity.findViewById<View>(R.id.animationRedeemLoading).visibility == View.VISIBLE

    /**
     * Fails the test when AppStart.waitFor reports that the condition never held.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(AppStart.waitFor(done = condition))

    /**
     * RecyclerView binds rows only after layout. Measuring it and laying it out at 1080 × 5000
     * gives rows room to bind, so a visible position returns a holder rather than null.
     */
    private fun row(list: View, position: Int): View {
        val rv = list as RecyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun basketShowsTotalsAndChangesQuantity() {
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout()
        // 20.00, first-order offer -10%, delivery 1.50, service 0.50
        waitFor { text(R.id.tvTotal) == "£20.00" }
        assertEquals("£20.00", text(R.id.tvSubtotal))
        // 10% of 20.00 is 2.00, and the total is 20.00 − 2.00 + 1.50 + 0.50 = 20.00.
        assertEquals("-£2.00", text(R.id.tvDiscount))
        assertEquals("£1.50", text(R.id.tvDeliveryFee))
        assertEquals("£0.50", text(R.id.tvServiceFee))
        assertEquals("£20.00", text(R.id.tvTotal))

        // Plus on row 0 makes three at 10.00, so the subtotal becomes 30.00. Minus brings it back
        // to two.
        AppStart.tap(row(activity.findViewById(R.id.rvCartItems), 0).findViewById(R.id.ivPlus))
        waitFor { text(R.id.tvSubtotal) == "£30.00" }
        assertEquals("£30.00", text(R.id.tvSubtotal))
        AppStart.tap(row(activity.findViewById(R.id.rvCartItems), 0).findViewById(R.id.ivMinus))
        waitFor { text(R.id.tvSubtotal) == "£20.00" }
        assertEquals("2", (row(activity.findViewById(R.id.rvCartItems), 0).findViewById<TextView>(R.id.tvQuantity)).text)
    }

    @Test
    fun pickupAndTimeSlot() {
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout()
        // Pickup drops the 1.50 delivery fee: 20.00 − 2.00 + 0.50 = 18.50.
        activity.findViewById<View>(R.id.llCustomPickup).performClick()
        waitFor { text(R.id.tvTotal) == "£18.50" }
        assertFalse(activity.findViewById<View>(R.id.llDeliveryFee).isShown)
        assertEquals("Collection time", text(R.id.tvOrderDateLabel))

        activity.findViewById<View>(R.id.tvDeliveryDate).performClick()
        waitFor { nav().currentDestination!!.id == R.id.timeslot }
        waitFor { (top().view?.findViewById<RecyclerView>(R.id.rvTime)?.adapter?.itemCount ?: 0) > 1 }
        // Row 1 is used because the wait above requires more than one slot. Its label must come
        // back as the checkout's date.
        val slot = row(top().requireView().findViewById(R.id.rvTime), 1)
        val name = slot.findViewById<TextView>(R.id.tvTime).text.toString()
        slot.performClick()
        waitFor { nav().currentDestination!!.id == R.id.cart_checkout }
        assertEquals(name, text(R.id.tvDeliveryDate))
    }

    @Test
    fun vouchersAndPromoCode() {
        addToCart(102, 1021, "Pepperoni", 10f, 3)
        openCheckout()
        // an unknown code is refused with the server's message
        activity.findViewById<EditText>(R.id.etPromocode).setText("NOPE")
        activity.findViewById<View>(R.id.btnApplyPromocode).performClick()
        // Waiting for busy() to clear as well as for a toast makes sure the promo request has
        // finished.
        waitFor { ShadowToast.getTextOfLatestToast() != null && !busy() }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        activity.findViewById<View>(R.id.tvVoucherLists).performClick()
        waitFor { nav().currentDestination!!.id == R.id.voucherlist }
        waitFor { (top().view?.findViewById<RecyclerView>(R.id.rvVouchers)?.adapter?.itemCount ?: 0) > 0 }
        val list = top().requireView().findViewById<RecyclerView>(R.id.rvVouchers)
        // Finds the voucher row by its code rather than its position; first throws if no row shows
        // SAVE5.
        val save5 = (0 until list.adapter!!.itemCount).first {
            row(list, it).findViewById<TextView>(R.id.tvCode).text == "SAVE5"
        }
        row(list, save5).findViewById<View>(R.id.tvApply).performClick()
        waitFor { text(R.id.tvDiscountTitle) == "Discount (SAVE5)" && !busy() }
        // 30.00: first-order 10% (3.00) + SAVE5 (5.00)
        assertEquals("-£8.00", text(R.id.tvDiscount))
    }

    @Test
    fun freeItemOfferTakesExactlyItsQuantity() {
        // 4 x 9.00 on the server (Pepperoni's 10% off) reaches the £30 offer: one Garlic Bread
        addToCart(102, 1021, "Pepperoni", 9f, 4)
        openCheckout()
        waitFor { activity.findViewById<View>(R.id.llSelectProducts).isShown }
        assertEquals("Select your 1 free item(s)", text(R.id.tvSelectProducts))
        activity.findViewById<View>(R.id.llSelectProducts).performClick()
        waitFor { (top().view?.findViewById<RecyclerView>(R.id.rvOffers)?.adapter?.itemCount ?: 0) > 0 }
        val sheet = top().requireView()
        val confirm = sheet.findViewById<Button>(R.id.btnConfirm)
        assertEquals("Please select 1 quantity", (sheet.findViewById<TextView>(R.id.tvSubtitle)).text.toString())
        // Confirm stays disabled until a free item is ticked.
        assertFalse(confirm.isEnabled)
        row(sheet.findViewById(R.id.rvOffers), 0).findViewById<View>(R.id.llCheckBox).performClick()
        assertTrue(confirm.isEnabled)
        // a second one is more than the offer gives
        AppStart.tap(row(sheet.findViewById(R.id.rvOffers), 0).findViewById(R.id.ivPlus))
        // The extra tap is refused with a toast, and the quantity stays at 1.
        assertEquals("You can select only 1 products", ShadowToast.getTextOfLatestToast())
        assertEquals("1", row(sheet.findViewById(R.id.rvOffers), 0).findViewById<TextView>(R.id.tvQuantity).text.toString())
        confirm.performClick()
        waitFor { text(R.id.tvSelectProducts) == "1 x Garlic Bread" }
        assertEquals("1 x Garlic Bread", text(R.id.tvSelectProducts))
    }

    @Test
    fun tipAndInstructions() {
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout()
        // rb2 adds a 2.00 driver tip: 20.00 − 2.00 + 1.50 + 0.50 + 2.00 = 22.00.
        activity.findViewById<View>(R.id.rb2).performClick()
        waitFor { text(R.id.tvTotal) == "£22.00" }
        assertEquals("£2.00", text(R.id.tvDriverTipAmount))
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvDeliveryInstructions).adapter?.itemCount ?: 0) > 0 }
        row(activity.findViewById(R.id.rvDeliveryInstructions), 0).performClick()
        // Tapping the first instruction row ticks it; the row view itself is the CheckBox.
        assertTrue((row(activity.findViewById(R.id.rvDeliveryInstructions), 0) as CheckBox).isChecked)
        activity.findViewById<EditText>(R.id.etOrderInstruction).setText("Extra napkins")
    }

    @Test
    fun guestIsSentToSignIn() {
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout(signedIn = false)
        // A guest placing an order is moved off checkout, and the test expects the move to be to
        // login.
        activity.findViewById<View>(R.id.llPlaceOrder).performClick()
        waitFor { nav().currentDestination!!.id != R.id.cart_checkout }
        assertEquals(R.id.login, nav().currentDestination!!.id)
    }

    @Test
    fun closedRestaurantShowsItsDialog() {
        val now = ZonedDateTime.now()
        // Fixes the stub store's clock at 23:59:30 today, in the local zone, which the test
        // expects to count as closed.
        StubServer.store().clock = Clock.fixed(now.with(LocalTime.of(23, 59, 30)).toInstant(), now.zone)
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout()
        activity.findViewById<View>(R.id.llCustomPickup).performClick()
        waitFor { text(R.id.tvTotal) == "£18.50" }
        // With pickup chosen, placing the order leads to resclose, whose text must mention closed.
        activity.findViewById<View>(R.id.llPlaceOrder).performClick()
        waitFor { nav().currentDestination!!.id != R.id.cart_checkout }
        assertEquals(R.id.resclose, nav().currentDestination!!.id)
        waitFor { top().view?.findViewById<TextView>(R.id.tvInfo)?.text?.contains("closed") == true }
    }

    @Test
    fun deliveryAddressIsChosen() {
        signIn()
        // Both the account's address and the current postcode LS1 6DT are stored before the app
        // starts.
        call("POST", "api/addresses", mapOf("user_id" to user!!.id, "title" to "Home", "flat_no" to "4",
            "address" to "Some Street,Leeds", "zipcode" to "LS1 6DT"))
        Application.myPreferences!!.saveCurrentPostcode(Gson().fromJson(call("GET", "api/postcodes/LS16DT"), Postcode::class.java))
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout(signedIn = false)
        // With no address chosen yet, the checkout shows this placeholder.
        assertEquals("Add a delivery address", text(R.id.tvAddressUsername))
        AppStart.tap(activity.findViewById(R.id.tvChangeLocation))
        waitFor { nav().currentDestination!!.id == R.id.address_dialog }
        val sheet = { (top() as DialogFragment).dialog!!.window!!.decorView }
        waitFor { AppStart.find(sheet(), "Home") != null }
        var row: View = AppStart.find(sheet(), "Home")!!
        // Climbs from the Home text view up to its cvAddress card, the view that takes the click.
        while (row.id != R.id.cvAddress) row = row.parent as View
        row.performClick()
        waitFor { text(R.id.tvAddressUsername) == "Home" }
        assertEquals("Home", text(R.id.tvAddressUsername))
        assertEquals("LS1 6DT", text(R.id.tvZipcode))
        assertEquals(R.id.cart_checkout, nav().currentDestination!!.id)
    }

    @Test
    fun rewardPointsAreRedeemed() {
        signIn()
        // a first order of 12 x 9.00 earns 108 points; 100 buy 10% off
        val now = ZonedDateTime.now()
        // Next Wednesday at 13:00 in the local zone. The order is placed while the store's clock
        // is fixed there, and the clock is then put back to the system clock.
        val wednesday = now.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.WEDNESDAY)).with(LocalTime.of(13, 0))
        StubServer.store().clock = Clock.fixed(wednesday.toInstant(), now.zone)
        // carts is sent as a JSON string inside the request's field map.
        call("POST", "api/orders", mapOf("customer_id" to user!!.id.toString(), "restaurant_id" to "1", "order_type" to "pickup",
            "payment_method" to "cod", "carts" to """[{"menu_id":102,"id":1021,"quantity":12}]"""))
        StubServer.store().clock = Clock.system(now.zone)
        addToCart(102, 1021, "Pepperoni", 10f, 2)
        openCheckout(signedIn = false)
        waitFor { activity.findViewById<View>(R.id.llRedeem).isShown }
        // 100 of the 108 points are offered for 10% off. On 2 × 10.00 that is the 2.00 awaited
        // next.
        assertEquals("Redeem 100 points for 10.00% off", text(R.id.tvRedeemPoints))
        activity.findViewById<View>(R.id.cbRedeem).performClick()
        waitFor { text(R.id.tvRewardDiscount) == "-£2.00" }
    }

    @Test
    fun returningCustomerSeesWhatTheServerCharges() {
        // an open restaurant: a Wednesday at 13:00; Pepperoni is 9.00 on the server
        StubServer.store().clock = Clock.fixed(java.time.Instant.parse("2026-12-16T13:00:00Z"), java.time.ZoneOffset.UTC)
        addToCart(102, 1021, "Pepperoni", 9f, 2)
        openCheckout()
        // Places an order. The test waits for lastOrderId to be stored and for the cart table to
        // empty.
        AppStart.payAtRestaurant(activity)
        assertTrue(AppStart.waitFor { Application.myPreferences!!.lastOrderId != null && cartSize() == 0 })

        // a second basket: the first-order offer is used up
        addToCart(102, 1021, "Pepperoni", 9f, 2)
        // The same activity goes back to checkout with the new basket of 2 × 9.00.
        nav().navigate(R.id.cart_checkout)
        assertTrue(AppStart.waitFor { text(R.id.tvSubtotal) == "£18.00" })
        activity.findViewById<View>(R.id.llCustomPickup).performClick()
        // No offer applies now, so pickup gives 18.00 + 0.50 = 18.50, against 16.70 with the
        // first-order 10%.
        assertTrue(AppStart.waitFor { text(R.id.tvTotal) == "£18.50" })
    }
}
