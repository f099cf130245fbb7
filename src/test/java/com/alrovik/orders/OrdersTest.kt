/*
 * Exercises order history, receipt, tracking, reviews, re-order and recent orders end to end.
 * serve starts the stub server, keeps its base URL for call, and fixes the store clock to 13:00 on
 * the next Wednesday so whatever the store reads from its clock is the same on every run. Each
 * test launches MainActivity and leaves the splash. Then signIn creates a customer over HTTP and
 * saves it in preferences. Orders are posted the same way and moved between states with
 * StubServer.setOrderStatus. Screens are reached through the NavController and checked by polling
 * with waitFor, which fails the test on timeout.
 */
package com.alrovik.orders

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.CartItem
import com.alrovik.ui.order_history_tabs.PreviousOrders
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters

/** Order history, receipt, tracking, re-order, reviews and recent orders, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * base is set in serve, and token and userId in signIn. While token is empty, call sends no
     * Authorization header.
     */
    private var base = ""
    private var token = ""
    private var userId = ""

    @Before
    fun serve() {
        base = StubServer.baseUrl(AppStart.serve())
        // next(WEDNESDAY) is always strictly after today, so on a Wednesday it picks the one a
        // week later.
        val noon = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).atTime(LocalTime.of(13, 0))
        StubServer.store().clock = Clock.fixed(noon.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /**
     * Each pair becomes a field of the JSON body with its value converted by Gson, so "quantity"
     * to 2 gives {"quantity":2}. The body is sent even with GET. The response must be a JSON
     * object, or asJsonObject throws.
     */
    private fun call(method: String, path: String, vararg kv: Pair<String, Any>): JsonObject {
        val body = JsonObject().apply { kv.forEach { (k, v) -> add(k, Gson().toJsonTree(v)) } }
        val b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .method(method, HttpRequest.BodyPublishers.ofString(body.toString()))
        if (token.isNotEmpty()) b.header("Authorization", "Bearer $token")
        val r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(r.body()).asJsonObject
    }

    /** A customer signed up on the server and signed in on the device (as the login screen saves it). */
    private fun signIn() {
        // The sign-up reply holds the token and id used by later calls and has the shape of
        // UserDetails, so it can be saved as the logged-in user.
        val u = call("POST", "api/signup", "email" to "eater@example.com", "password" to "secret1", "first_name" to "Test",
            "last_name" to "User", "phone_number" to "07700900000", "referred_by" to "", "device_id" to "d")
        token = u.get("token").asString
        userId = u.get("id").asString
        Application.myPreferences!!.saveLoggedInUserDetails(Gson().fromJson(u, UserDetails::class.java))
    }

    private fun order(quantity: Int = 2): Int {
        // One line of menu item 101, with quantity 2 by default. carts goes out as a JSON string,
        // because toJson returns a String, which Gson then encodes as a string value.
        val line = mapOf("menu_id" to 101, "id" to 1011, "quantity" to quantity, "menu_price" to 0.01, "addon_name" to "Stuffed crust")
        val o = call("POST", "api/orders", "customer_id" to userId, "restaurant_id" to "1", "order_type" to "pickup",
            "payment_method" to "cod", "carts" to Gson().toJson(listOf(line)), "order_description" to "No onions")
        // Screens show the number as 100000 + id, so id 3 appears as Order #100003.
        return o.get("id").asInt
    }

    private fun waitFor(done: () -> Boolean) = assertTrue(AppStart.waitFor(done = done))

    /**
     * False when there is no dialog (null == true), when it is hidden, or when none of its texts
     * contains text.
     */
    private fun dialogShowing(text: String) =
        ShadowDialog.getLatestDialog()?.let { it.isShowing && AppStart.texts(it.window!!.decorView).any { t -> t.contains(text) } } == true

    private fun start(): MainActivity {
        val activity = AppStart.launch().get()
        AppStart.waitAway(activity, R.id.splash)
        signIn()
        return activity
    }

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    @Test
    fun upcomingAndPreviousOrders() {
        val activity = start()
        val id = order()
        // The same destination also serves dine-in history, and the false flag selects the other
        // kind.
        nav(activity).navigate(R.id.order_history, Bundle().apply { putBoolean("isDineIn", false) })
        // A fresh order is still upcoming, so it shows on the first tab while Previous stays
        // empty.
        waitFor { shown(activity).contains("Order #${100000 + id}") }
        AppStart.find(activity.window.decorView, "Previous")!!.performClick()
        waitFor { shown(activity).contains("Seems like you don't have any previous orders.") }
    }

    @Test
    fun receiptFromThePreviousTab() {
        val activity = start()
        val id = order()
        previousTab(activity, id)
        AppStart.find(activity.window.decorView, "View receipt")!!.performClick()
        waitFor { AppStart.destination(activity) == R.id.order_receipt }
        println("receipt: " + shown(activity))
    }

    @Test
    fun trackingFollowsTheServer() {
        val activity = start()
        val id = order()
        nav(activity).navigate(R.id.order_history, Bundle().apply { putBoolean("isDineIn", false) })
        waitFor { AppStart.find(activity.window.decorView, "Track order") != null }
        AppStart.find(activity.window.decorView, "Track order")!!.performClick()
        waitFor { AppStart.destination(activity) == R.id.track_order && shown(activity).contains("Your order has been placed") }
        StubServer.setOrderStatus(id, "accepted")
        // The server status changes first. Then the local pushNotification broadcast with refresh
        // set is what makes the tracking screen show it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(android.content.Intent("pushNotification").putExtra("refresh", true))
        waitFor { shown(activity).contains("Your order has been accepted") }
    }

    @Test
    fun reviewRefusesNoStarsThenSends() {
        val activity = start()
        val id = order()
        previousTab(activity, id)
        AppStart.find(activity.window.decorView, "Add review")!!.performClick()
        waitFor { dialogShowing("Submit") }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        val view = dialog.window!!.decorView
        AppStart.find(view, "Submit")!!.performClick()
        // Submitting with no stars only shows a toast, and the dialog stays open for the rating.
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Please enter rating" }
        assertTrue(dialog.isShowing)
        view.findViewById<com.iarcuschin.simpleratingbar.SimpleRatingBar>(R.id.rating).rating = 4f
        AppStart.find(view, "Submit")!!.performClick()
        // Polls the server until the order's reviews field is an object whose rating is 4. Before
        // the review is saved, isJsonObject is false.
        waitFor { call("GET", "api/orders/$id").get("reviews").let { it.isJsonObject && it.asJsonObject.get("rating").asInt == 4 } }
    }

    @Test
    fun recentOrdersSearchByNumber() {
        val activity = start()
        val first = order()
        val second = order()
        StubServer.setOrderStatus(first, "delivered")
        StubServer.setOrderStatus(second, "delivered")
        nav(activity).navigate(R.id.recent_orders)
        // Recent orders are shown in a dialog, so the checks read the latest dialog. Typing the
        // second number must leave only that order.
        waitFor { dialogShowing("Order #${100000 + first}") && dialogShowing("Order #${100000 + second}") }
        val root = ShadowDialog.getLatestDialog()!!.window!!.decorView
        root.findViewById<android.widget.EditText>(R.id.etSearch).setText("${100000 + second}")
        waitFor { AppStart.texts(root).contains("Order #${100000 + second}") && !AppStart.texts(root).contains("Order #${100000 + first}") }
    }

    /**
     * The DAO is read on its own thread and joined, so the list assigned there is visible here
     * once join returns.
     */
    private fun cart(): List<CartItem> {
        var items = emptyList<CartItem>()
        val worker = Thread { items = Application.appDatabase!!.cartDao().getAll() }
        worker.start()
        worker.join()
        return items
    }

    /** Order history's previous tab, after the server delivered order [id] (if given). */
    private fun previousTab(activity: MainActivity, id: Int? = null) {
        // Delivering the order moves it to the Previous tab. A null id leaves statuses untouched,
        // and the wait for View receipt then needs some earlier delivered order.
        id?.let { StubServer.setOrderStatus(it, "delivered") }
        nav(activity).navigate(R.id.order_history, Bundle().apply { putBoolean("isDineIn", false) })
        waitFor { AppStart.find(activity.window.decorView, "Previous") != null }
        AppStart.find(activity.window.decorView, "Previous")!!.performClick()
        waitFor { AppStart.find(activity.window.decorView, "View receipt") != null }
    }

    /** A delivered order's Re-order button on the previous tab. */
    private fun reOrder(activity: MainActivity, id: Int) {
        previousTab(activity, id)
        AppStart.find(activity.window.decorView, "Re-order")!!.performClick()
    }

    @Test
    fun reOrderFillsTheBasket() {
        val activity = start()
        reOrder(activity, order())
        // The basket must end up with just the ordered line: menu item 101 as Margherita, with the
        // ordered quantity of 2.
        waitFor { AppStart.destination(activity) == R.id.cart_checkout && cart().map { it.menu_name to it.quantity } == listOf("Margherita" to 2) }
    }

    @Test
    fun reOrderAsksToStartANewBasketAndRefusesItemsOffTheMenu() {
        val activity = start()
        val orderId = order()
        // A basket line for another item is inserted first, and item 101 is then taken off the
        // menu. So re-order first asks to replace the basket and then refuses.
        val other = CartItem().apply { id = 1021; menu_id = 102; res_id = 1; menu_name = "Pepperoni"; menu_size = ""
            addon_name = ""; menu_price = 10f; quantity = 1; total = 10f }
        Thread { Application.appDatabase!!.cartDao().insertAll(other) }.apply { start(); join() }
        StubServer.removeFromMenu(101)
        reOrder(activity, orderId)
        waitFor { dialogShowing("Start new basket?") }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { dialogShowing("reordering is not possible") }
        // After confirming, the old basket is cleared even though nothing could be re-ordered, and
        // the app stays on order history.
        assertEquals(emptyList<CartItem>(), cart())
        assertEquals(R.id.order_history, AppStart.destination(activity))
    }

    @Test
    fun previousOrdersPageByTwentyAndRefreshOnPull() {
        val activity = start()
        // 21 delivered orders: one page of 20, plus one more that only loads when the end is
        // reached.
        repeat(21) { StubServer.setOrderStatus(order(), "delivered") }
        previousTab(activity)
        // PreviousOrders sits two fragment managers below the nav host, inside the current
        // destination. Both lambdas look it up afresh on each call rather than holding it.
        val previous = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last().childFragmentManager.fragments.filterIsInstance<PreviousOrders>().first() }
        val rows = { previous().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvOrders) }
        // the first page holds 20; reaching its end brings the 21st
        rows().scrollToPosition(rows().adapter!!.itemCount - 1)
        waitFor { rows().adapter!!.itemCount == 21 }

        val newest = order()
        StubServer.setOrderStatus(newest, "delivered")
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection and calling onRefresh does what a pull gesture would, without touch events.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(previous().requireView().findViewById(R.id.swipeRefreshLayout))
        (pull as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        rows().scrollToPosition(0)
        waitFor { shown(activity).contains("Order #${100000 + newest}") }
    }

    @Test
    fun previousOrdersReloadAfterAReceipt() {
        val activity = start()
        previousTab(activity, order())
        AppStart.find(activity.window.decorView, "View receipt")!!.performClick()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.order_receipt })
        // meanwhile the restaurant delivers another order
        val newer = order()
        StubServer.setOrderStatus(newer, "delivered")
        // Leaving the receipt must reload the list, since the newer order was delivered after the
        // list was first fetched.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.waitFor { shown(activity).contains("Order #${100000 + newer}") })
    }

    @Test
    fun reOrderOfASizedItemIsPlaced() {
        val activity = start()
        reOrder(activity, order(1))
        waitFor { AppStart.destination(activity) == R.id.cart_checkout }
        AppStart.payAtRestaurant(activity)
        // Null until a dialog with tvMessage exists. The wait passes once it reads the placed
        // message.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text?.toString() }
        assertTrue(AppStart.waitFor { message() == "Your order has been placed" })
    }
}
