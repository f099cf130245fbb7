/*
 * Drives the payment, card-choice and wallet screens of MainActivity under Robolectric against
 * StubServer, checking both what the screen shows and what the server stored. Before each test a
 * fresh user signs up over HTTP with the store's clock fixed. open() launches the app, waits for
 * the welcome screen, saves that user as logged in and navigates straight to the screen under
 * test. run() advances the main looper in small steps while real time passes for background
 * requests, and the tap and wait helpers find views by their text through AppStart. Charges are
 * declined unless StubServer.billing().approveNext granted one, so each test approves just the
 * charges it expects to succeed.
 */
package com.alrovik.pay

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import im.delight.android.webview.AdvancedWebView
import android.widget.EditText
import android.widget.TextView
import com.alrovik.data.model.SiteSettings
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/** Payment, cards and wallet from the program's start, against the server replacement and its billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * Root URL of the server, set in serve(); paths are appended without a leading slash, as in
     * base + "api/cards".
     */
    private var base = ""
    /**
     * Set from the signup reply in serve(); its id and token feed every later request.
     */
    private lateinit var user: UserDetails

    /**
     * Order matters: the server must be up before its URL is known, and the clock is fixed before
     * signup so the server works with one fixed instant from the first request on.
     */
    @Before
    fun serve() {
        // Windows count as shown, as on a device, so the order-placed animation runs to its end.
        System.setProperty(AppStart.WINDOWS_VISIBLE, "true")
        base = StubServer.baseUrl(AppStart.serve())
        StubServer.store().clock = Clock.fixed(Instant.parse("2026-12-16T13:00:00Z"), ZoneOffset.UTC)
        // The signup reply is parsed straight into UserDetails, which supplies the id and bearer
        // token used from here on.
        user = Gson().fromJson(post("api/signup", "first_name" to "Ann", "last_name" to "Lee",
            "email" to "ann@example.com", "password" to "secret12", "phone_number" to "07700900123"), UserDetails::class.java)
    }

    @After
    fun stop() {
        // Closes the activity before stopping the server, and clears the window property so later
        // tests start from the default.
        AppStart.finish()
        System.clearProperty(AppStart.WINDOWS_VISIBLE)
        StubServer.stop()
    }

    private fun call(request: Request.Builder): String =
        OkHttpClient().newCall(request.header("Authorization", "Bearer " + user.token.orEmpty()).build()).execute().body!!.string()

    private fun post(path: String, vararg fields: Pair<String, String>): String {
        val body = Gson().toJson(fields.toMap()).toRequestBody("application/json".toMediaType())
        // Before user is set, which is only during serve()'s signup, the request goes without an
        // Authorization header.
        if (!::user.isInitialized) return OkHttpClient().newCall(Request.Builder().url(base + path).post(body).build())
            .execute().body!!.string()
        return call(Request.Builder().url(base + path).post(body))
    }

    /**
     * Saves a card on the server directly, without the UI, expiring 12/2030; the screens list it
     * by its last four digits, as "**** 4242".
     */
    private fun saveCard(number: String) = post("api/cards", "customer_id" to user.id.toString(), "customer_name" to "Ann Lee",
        "card_number" to number, "exp_month" to "12", "exp_year" to "2030", "service_type" to "normal")

    private fun cardCount() = JsonParser.parseString(call(Request.Builder().url(base + "api/cards?customer_id=" + user.id))).asJsonArray.size()

    /** The window of the dialog on top of [activity]'s screen (the card sheet). */
    private fun sheet(activity: MainActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView

    /** A new user at the welcome screen signs in (as the login screen saves it), then goes on to [destination]. */
    private fun open(destination: Int, args: android.os.Bundle? = null): MainActivity {
        val activity = AppStart.launch().get()
        // A user not yet saved must reach the welcome screen; the login is saved only afterwards,
        // so the start ran as a signed-out user.
        assertEquals(R.id.welcome, AppStart.waitAway(activity, R.id.splash))
        Application.myPreferences!!.saveLoggedInUserDetails(user)
        controller(activity).navigate(destination, args)
        // One second lets the destination start its first requests before the test reads it.
        run(activity, 1)
        return activity
    }

    private fun controller(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Lets the main looper's clock and the IO threads run for [seconds], or until [until] holds. */
    private fun run(activity: MainActivity, seconds: Int, until: () -> Boolean = { false }) {
        // The deadline is in real time. Each pass idles the looper clock 50 ms and sleeps at least
        // 20 ms, so run(activity, 1) makes at most about 50 passes, up to roughly 2.5 s of looper
        // time.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline && !until()) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            } catch (e: RuntimeException) {
                // A screen of another area whose layout is not there yet: the navigation itself happened.
            }
            // The sleep gives background threads, such as HTTP calls, real time to answer, which
            // idling the looper alone would not.
            Thread.sleep(20)
        }
    }

    private fun tap(activity: MainActivity, text: String) {
        val view = AppStart.find(activity.window.decorView, text) ?: error("no '$text' in " + AppStart.texts(activity.window.decorView))
        var v: View = view
        // The text often sits inside a clickable row, so the walk climbs to the nearest ancestor
        // with a click listener; if none has one, it clicks the root view.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun tapWhenShown(activity: MainActivity, text: String) {
        // Waits up to 10 s for the text; if it never shows, tap() fails and lists the texts that
        // are on screen.
        run(activity, 10) { AppStart.find(activity.window.decorView, text) != null }
        tap(activity, text)
    }

    /**
     * One cart line (menu_id 202, id 2021, quantity 1) for pickup, totalling 9.00; the payment
     * screen and the wallet split work from that total.
     */
    private fun placeOrderData() = bundleOf("place_order_data" to bundleOf(
        "customer_id" to user.id.toString(), "restaurant_id" to Application.RESTAURANT_ID, "order_type" to "pickup",
        "carts" to """[{"menu_id":202,"id":2021,"quantity":1}]""", "delivery_date" to "2026-12-16", "delivery_time" to "asap",
        "order_total" to "9.00",
        "restaurant_payment_methods" to METHODS
    ))

    private fun destination(activity: MainActivity) = controller(activity).currentDestination!!.id

    /**
     * Reads the order the app recorded as lastOrderId, so it works only once the app has created
     * an order.
     */
    private fun order(): JsonObject =
        JsonParser.parseString(call(Request.Builder().url(base + "api/orders/" + Application.myPreferences!!.lastOrderId))).asJsonObject

    /** The order-placed animation shows (the server has the order). */
    private fun placed(activity: MainActivity) {
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() }
        run(activity, 10) { message() == "Your order has been placed" }
        assertEquals("Your order has been placed", message())
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun pageStarted(activity: MainActivity, url: String) {
        run(activity, 2) { activity.findViewById<AdvancedWebView>(R.id.web_view) != null }
        val web = activity.findViewById<AdvancedWebView>(R.id.web_view)
        // Calls the web view client's onPageStarted directly with the given URL, as if that page
        // had begun to load; the URL's path, cancel or success, decides the outcome.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        run(activity, 3) { destination(activity) == R.id.payment && AppStart.find(activity.window.decorView, "PayPal") != null }
    }

    companion object {
        const val METHODS = """[{"payment_method_name":"cod","android_status":"y"},{"payment_method_name":"stripe","android_status":"y"},
            {"payment_method_name":"paypal","android_status":"y"},{"payment_method_name":"wallet","android_status":"y"}]"""
    }

    @Test
    fun cashOrderIsPlaced() {
        val activity = open(R.id.payment, placeOrderData())
        tapWhenShown(activity, "Pay at restaurant")
        tap(activity, "Place order")
        placed(activity)
        assertEquals("cod", order().get("payment_method").asString)
        // the order-placed animation ends on the order's tracking
        run(activity, 6) { destination(activity) == R.id.track_order }
        assertEquals(R.id.track_order, destination(activity))
    }

    @Test
    fun cardIsDeclinedUntilBillingApprovesThenTheOrderIsPlaced() {
        saveCard("4242424242424242")
        val activity = open(R.id.payment, placeOrderData())
        tapWhenShown(activity, "**** 4242")
        tap(activity, "Place order")
        // With no approval granted, the first charge is declined: the screen stays on payment, and
        // the order already exists on the server as unpaid.
        run(activity, 10) { toast() == "Your card was declined" }
        assertEquals("Your card was declined", toast())
        assertEquals(R.id.payment, destination(activity))
        assertEquals("unpaid", order().get("payment_status").asString)

        // One approval lets the retry's charge succeed, and the order read back is paid.
        StubServer.billing().approveNext(1)
        tap(activity, "Place order")
        placed(activity)
        assertEquals("paid", order().get("payment_status").asString)
    }

    /** A saved card and £5.00 in the wallet (a top-up the billing service approved). */
    private fun cardAndWallet() {
        saveCard("4242424242424242")
        // The one approval is used by the top-up's payment intent, after which the wallet holds
        // 5.00.
        StubServer.billing().approveNext(1)
        post("api/payment-intents", "customer_id" to user.id.toString(), "amount" to "5.00", "service_type" to "wallet")
        post("api/wallet/funds", "customer_id" to user.id.toString(), "amount" to "5.00")
    }

    private fun walletBalance() =
        JsonParser.parseString(call(Request.Builder().url(base + "api/profile"))).asJsonObject.get("wallet_amount").asDouble

    @Test
    fun walletPaysPartOfACardOrder() {
        cardAndWallet()
        val activity = open(R.id.payment, placeOrderData())
        tapWhenShown(activity, "**** 4242")
        run(activity, 5) { AppStart.find(activity.window.decorView, "Wallet") != null }
        // Worked split: the 9.00 total takes the full 5.00 wallet balance and leaves 4.00 for the
        // card.
        assertTrue(AppStart.texts(activity.window.decorView).any { it.contains("5.00 from your wallet") && it.contains("4.00 by **** 4242") })
        StubServer.billing().approveNext(1)
        tap(activity, "Place order")
        placed(activity)
        assertEquals(5.0, order().get("wallet_amount").asDouble, 0.001)
        assertEquals("paid", order().get("payment_status").asString)
    }

    @Test
    fun payPalResultReturnsToThePaymentScreen() {
        val activity = open(R.id.payment, placeOrderData())
        tapWhenShown(activity, "PayPal")
        tap(activity, "Place order")
        run(activity, 3) { destination(activity) == R.id.webview }
        assertEquals(R.id.webview, destination(activity))
        // A cancel URL sends the app back to the payment screen with a cancellation toast.
        pageStarted(activity, "https://www.shop.example/checkouts/cancel?token=x")
        assertEquals(R.id.payment, destination(activity))
        assertEquals("The PayPal payment was cancelled", toast())

        // The approval is granted before the second attempt; the success URL then leads to the
        // order-placed dialog.
        StubServer.billing().approveNext(1)
        tap(activity, "Place order")
        run(activity, 3) { destination(activity) == R.id.webview }
        pageStarted(activity, "https://www.shop.example/checkouts/success?token=x")
        placed(activity)
        assertEquals("paypal", order().get("payment_method").asString)
    }

    @Test
    fun phoneIsVerifiedBeforePayingWhenTheSettingsAskForIt() {
        val activity = open(R.id.payment, placeOrderData())
        // Saved after the payment screen opened but before the order is placed, so the app reads
        // the flag when placing the order.
        Application.myPreferences!!.saveSiteSettings(SiteSettings(signup_verify = "1"))
        tapWhenShown(activity, "Pay at restaurant")
        tap(activity, "Place order")
        run(activity, 3) { destination(activity) == R.id.phone_email_verify }
        assertEquals(R.id.phone_email_verify, destination(activity))
        // No order id was recorded, so the app leaves for verification before creating an order.
        assertEquals(null, Application.myPreferences!!.lastOrderId)
    }

    @Test
    fun walletAddsACardSetsTheDefaultAndRemovesIt() {
        val activity = open(R.id.wallet)
        run(activity, 5) { AppStart.find(activity.window.decorView, "Cards") != null }
        activity.findViewById<View>(R.id.ivAddCard).performClick()
        run(activity, 3) { activity.findViewById<View>(R.id.etCardNumber) != null }
        val number = activity.findViewById<EditText>(R.id.etCardNumber)
        number.setText("1234")
        activity.findViewById<EditText>(R.id.etExpDate).setText("12/30")
        activity.findViewById<EditText>(R.id.etCvv).setText("123")
        activity.findViewById<View>(R.id.btnSave).performClick()
        // A four-digit number is refused on the field itself, and no card reaches the server, as
        // the count of 1 below shows.
        assertEquals("Please enter valid card number", number.error.toString())
        number.setText("4242 4242 4242 4242")
        activity.findViewById<View>(R.id.btnSave).performClick()
        run(activity, 10) { destination(activity) == R.id.wallet && AppStart.find(activity.window.decorView, "**** 4242") != null }
        assertEquals(1, cardCount())

        tap(activity, "**** 4242")
        // Tapping a listed card makes it the saved default, of type stripe.
        assertEquals("stripe", Application.myPreferences!!.defaultPaymentMethod!!.type!!.lowercase())
        assertTrue(AppStart.texts(activity.window.decorView).contains("Default"))

        activity.findViewById<View>(R.id.llDelete).performClick()
        run(activity, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        run(activity, 10) { toast() == "Card removed successfully" }
        assertEquals(0, cardCount())
        // Removing the default card also clears the saved default.
        assertEquals(null, Application.myPreferences!!.defaultPaymentMethod)
    }

    @Test
    fun aFourthCardIsRefused() {
        // With three cards saved, the add button refuses a fourth and stays on the wallet screen.
        listOf("4242424242424242", "5555555555554444", "378282246310005").forEach { saveCard(it) }
        val activity = open(R.id.wallet)
        // The third card's last four digits show that the whole list has loaded.
        run(activity, 5) { AppStart.find(activity.window.decorView, "**** 0005") != null }
        activity.findViewById<View>(R.id.ivAddCard).performClick()
        run(activity, 1)
        assertEquals("You can add maximum 3 card, Please remove a card to add new one", toast())
        assertEquals(R.id.wallet, destination(activity))
    }

    @Test
    fun aSavedCardIsChosenToPay() {
        saveCard("4242424242424242")
        val activity = open(R.id.select_card, bundleOf("restaurant_payment_methods" to METHODS, "payable_amount" to "9.00"))
        var chosen: String? = null
        // The sheet hands back its choice as the fragment result "select_card", holding the card
        // as JSON under "selected_card".
        activity.supportFragmentManager.setFragmentResultListener("select_card", activity) { _, b -> chosen = b.getString("selected_card") }
        run(activity, 10) { AppStart.find(sheet(activity), "**** 4242") != null }
        assertTrue(AppStart.texts(sheet(activity)).any { it.startsWith("Total Payable Amount") && it.endsWith("9.00") })
        var row: View = AppStart.find(sheet(activity), "**** 4242")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        run(activity, 2) { chosen != null && destination(activity) != R.id.select_card }
        val card = JsonParser.parseString(chosen).asJsonObject
        assertEquals("Stripe", card.get("type").asString)
        assertEquals("4242", card.get("card_number").asString)
        // Closing the sheet leaves the app on welcome, the screen open() navigated from.
        assertEquals(R.id.welcome, destination(activity))
    }

    @Test
    fun aSavedCardShowsAtARestaurantWithoutConnectService() {
        saveCard("4242424242424242")
        val activity = AppStart.launch().get()
        AppStart.waitAway(activity, R.id.splash)
        val restaurant = Application.myPreferences!!.currentRestaurantDetail!!
        // connect_service is switched off on the saved restaurant before the user is saved and the
        // card sheet opens, and the card must still be listed.
        restaurant.business!!.connect_service = false
        Application.myPreferences!!.saveCurrentRestaurant(restaurant)
        Application.myPreferences!!.saveLoggedInUserDetails(user)
        controller(activity).navigate(R.id.select_card, bundleOf("restaurant_payment_methods" to METHODS, "payable_amount" to "9.00"))
        run(activity, 1)
        assertTrue(AppStart.waitFor { AppStart.find(sheet(activity), "**** 4242") != null })
    }

    @Test
    fun aDeclinedCardLeavesTheWalletAsItWas() {
        cardAndWallet()
        val activity = open(R.id.payment, placeOrderData())
        tapWhenShown(activity, "**** 4242")
        assertTrue(AppStart.waitFor { AppStart.texts(activity.window.decorView).any { it.contains("5.00 from your wallet") } })
        tap(activity, "Place order")
        assertTrue(AppStart.waitFor { toast() == "Your card was declined" })
        // The declined charge moved no money: the balance is still the 5.00 topped up.
        assertEquals(5.0, walletBalance(), 0.001)
        // the retry pays the order as it was placed, though the wallet split was closed since
        AppStart.tap(activity.findViewById(R.id.ivCloseSplit))
        StubServer.billing().approveNext(1)
        tap(activity, "Place order")
        placed(activity)
        assertEquals("paid", order().get("payment_status").asString)
    }

    @Test
    fun theDefaultCardIsPreselected() {
        saveCard("4242424242424242")
        val activity = open(R.id.wallet)
        // Tapping the card in the wallet makes it the default, which the payment screen then
        // preselects.
        tapWhenShown(activity, "**** 4242")
        controller(activity).navigate(R.id.payment, placeOrderData())
        val button = { activity.findViewById<TextView>(R.id.tvPlaceOrder)?.text?.toString() }
        // The default card must be listed and the button must read "Place order" without any tap
        // on the payment screen.
        assertTrue(AppStart.waitFor { AppStart.find(activity.window.decorView, "**** 4242") != null && button() == "Place order" })
    }
}
