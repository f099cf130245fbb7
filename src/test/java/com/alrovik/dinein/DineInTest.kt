/*
 * Walks the dine-in journey in MainActivity under Robolectric on a 411x891dp screen: picking a
 * table or typing a restaurant code, browsing and searching the menu, customising products into
 * the dine-in basket, placing, paying and reviewing orders, and reading history. eatIn and menu
 * form the setup chain most tests start from, and burgers and addPlain build on menu. Assertions
 * read the screen through AppStart.find, the dine-in basket in the app's Room database through db,
 * and the server's copy of orders through epos. epos calls the stub server directly with the
 * signed-in user's token on the port serve records. stop also clears the WINDOWS_VISIBLE property
 * one test sets.
 */
package com.alrovik.dinein

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.Postcode
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.alrovik.data.model.UserDetails
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors

/** Dine-in: a signed-in customer eats in from home, orders, pays and looks back at the order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DineInTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads controller on every use, so it only works once eatIn has set it.
     */
    private val activity get() = controller.get()
    /**
     * The stub server's port from AppStart.serve, used by epos for direct calls.
     */
    private var port = 0
    private lateinit var user: UserDetails

    @Before
    fun serve() {
        port = AppStart.serve()
    }

    @After
    fun stop() {
        AppStart.finish()
        System.clearProperty(AppStart.WINDOWS_VISIBLE)
        StubServer.stop()
    }

    private fun root(): View = activity.window.decorView

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The window of the dialog destination on top. */
    private fun dialogRoot(): View = (host().childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView

    private fun tap(view: View) {
        // Clicks, then idles the main looper so the work the click posted runs before the next
        // check.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row holding the shown text [text]. */
    private fun row(view: View, text: String): View = AppStart.find(view, text)!!.parent as View

    /** The first shown view described as [text] (the +/- images). */
    private fun described(view: View, text: String): View? = when {
        view.isShown && view.contentDescription == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Runs work on a new single-thread executor and blocks for its result, keeping Room queries
     * off the main thread.
     */
    private fun <T> db(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    /**
     * Every row of the dine-in basket table.
     */
    private fun basket(): List<DineInCartItem> = db { Application.appDatabase!!.dineinCartItemDao().getAll() }

    /** A call to the EPOS part of the server replacement as the signed-in customer. */
    private fun epos(method: String, path: String, body: Map<String, Any?>? = null): JsonObject {
        // Each call is a new HttpURLConnection to the stub server on the recorded port.
        val c = URL(StubServer.baseUrl(port) + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Sends the signed-in user's token, with businessid 1 on every call.
        c.setRequestProperty("Authorization", "Bearer ${user.token}")
        c.setRequestProperty("businessid", "1")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            // A body, when given, is sent as JSON and makes the request carry output.
            c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // Codes of 400 and above are read from the error stream, so error bodies are parsed too;
        // either way the reply must be a JSON object.
        return JsonParser.parseString((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()).asJsonObject
    }

    private fun order(id: Int) = epos("GET", "epos/orders/$id")

    /** An order sent from the table earlier (as the basket screen sends it): [products] once each. */
    private fun serverOrder(table: String, vararg products: Int): Int = epos("POST", "epos/orders", mapOf("customer_id" to user.id.toString(),
        "table_id" to table, "no_guest" to "2", "order_items" to Gson().toJson(products.map { mapOf("product_id" to it, "quantity" to 1) })))
        .get("id").asInt

    private fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun nav() = host().navController

    /** Signed in, home, "Eat in": the scan screen with the table picker open. */
    private fun eatIn() {
        user = AppStart.signIn()
        // A current postcode is saved before launch.
        Application.myPreferences!!.saveCurrentPostcode(Gson().fromJson("{\"post_code\":\"LS1 6DT\"}", Postcode::class.java))
        controller = AppStart.launch()
        // The first destination after the splash must be home.
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.splash))
        tap(row(root(), "Eat in"))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.tables_dialog })
        // Waits for the table list to fill.
        assertTrue(AppStart.waitFor { AppStart.find(dialogRoot(), "1(Ground floor)") != null })
    }

    /** Eats in at table 1 and waits for the dine-in menu. */
    private fun menu() {
        eatIn()
        // The click goes to the row's parent, the list item.
        tap(row(dialogRoot(), "1(Ground floor)").parent as View)
        tap(AppStart.find(dialogRoot(), "Confirm")!!)
        // Both the scan destination and a stored dine-in user must be present before going on.
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_scan && Application.myPreferences!!.dineinUser != null })
        // Confirms on the scan screen.
        tap(AppStart.find(root(), "Confirm")!!)
        // The first category (Pizza) shows once the categories are in; the whole menu may come before them.
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Margherita") != null && AppStart.find(root(), "Classic Burger") == null })
    }

    @Test
    fun pickATableSetGuestsAndConfirm() {
        eatIn()
        // Table 4 is not offered by the picker; the code test finds it not vacant.
        assertNull(AppStart.find(dialogRoot(), "4(First floor)"))
        tap(AppStart.find(dialogRoot(), "Confirm")!!)
        // Confirm with no table picked shows a toast and stays put.
        assertEquals("Please select a table", ShadowToast.getTextOfLatestToast())
        tap(row(dialogRoot(), "2(Ground floor)").parent as View)
        tap(AppStart.find(dialogRoot(), "Confirm")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_scan })
        assertNotNull(AppStart.find(root(), "Would you like to dine in at Alrovik Kitchen"))
        // Plus, plus, minus from the starting count: 1 to 2 to 3 to 2, which the guests argument
        // confirms.
        AppStart.tap(described(root(), "+")!!); shadowOf(Looper.getMainLooper()).idle()
        AppStart.tap(described(root(), "+")!!); shadowOf(Looper.getMainLooper()).idle()
        AppStart.tap(described(root(), "-")!!); shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(root(), "Confirm")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_home })
        // The new destination's arguments carry the guest count and table id.
        val args = host().childFragmentManager.fragments.last().requireArguments()
        assertEquals(2, args.getInt("guests"))
        assertEquals("2", args.getString("tableId"))
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Margherita") != null })
    }

    @Test
    fun typedRestaurantCodeIsChecked() {
        eatIn()
        (host().childFragmentManager.fragments.last() as DialogFragment).requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dine_in_scan, AppStart.destination(activity))
        val code = activity.findViewById<EditText>(R.id.etCode)
        val submit = activity.findViewById<View>(R.id.btnCodeSubmit)
        tap(submit)
        // An empty code is refused before any request.
        assertEquals("Please enter restaurant code", ShadowToast.getTextOfLatestToast())
        // A code is the restaurant code, a comma, and the table number.
        code.setText("NOPE1,2")
        // The test enables submit itself before each try.
        submit.isEnabled = true
        tap(submit)
        // In turn: an unknown code, another restaurant's code, an occupied table, and finally a
        // lower-case code for table 3, which is accepted.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "No restaurant found for this code" })
        code.setText("HBG002,1")
        submit.isEnabled = true
        tap(submit)
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("It seems the QR code you are scanning is not for Alrovik") == true })
        code.setText("ALK001,4")
        submit.isEnabled = true
        tap(submit)
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Sorry!! It seems selected table is not vacant" })
        code.setText("alk001,3")
        submit.isEnabled = true
        tap(submit)
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Would you like to dine in at Alrovik Kitchen") != null })
        assertEquals("3", activity.findViewById<android.widget.TextView>(R.id.tvTableNumber).text.toString())
        tap(AppStart.find(root(), "Confirm")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_home })
        assertEquals("3", host().childFragmentManager.fragments.last().requireArguments().getString("tableId"))
    }

    /** The dine-in menu, its Burgers category picked. */
    private fun burgers() {
        menu()
        // Scrolls the category list so the Burgers entry is laid out before it is looked up.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenuCategory).scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(root(), "Burgers")!!)
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Classic Burger") != null && AppStart.find(root(), "Margherita") == null })
    }

    @Test
    fun browseByCategoryAndSearch() {
        burgers()
        // The search finds Margherita even while the Burgers category is picked.
        activity.findViewById<EditText>(R.id.etSearch).setText("marg")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AppStart.find(root(), "Margherita"))
        assertNull(AppStart.find(root(), "Classic Burger"))
        activity.findViewById<EditText>(R.id.etSearch).setText("sushi")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AppStart.find(root(), "No items found"))
        // Clears the search before moving on to the fourth category.
        activity.findViewById<EditText>(R.id.etSearch).setText("")
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenuCategory).scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(root(), "Sides & Drinks")!!)
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Garlic Bread") != null && AppStart.find(root(), "Cola") == null })
        // Scrolls the subcategory list so its Drinks entry can be found.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenuSubCategory).scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(root(), "Drinks")!!)
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Cola") != null && AppStart.find(root(), "Garlic Bread") == null })
    }

    @Test
    fun customiseAProductAfterClearingTheDeliveryBasket() {
        menu()
        // A row in the delivery basket (cartDao), separate from the dine-in basket.
        db { Application.appDatabase!!.cartDao().insertAll(CartItem(0, 402, 402, 1, "Cola", "", "", 1.5f, "", 0f, 1, 1.5f, "", "")) }
        tap(row(root(), "Margherita"))
        val message = "Your basket already contains some items. Do you wish to clear the basket?"
        // The warning is looked for among all shown dialogs, and the last one holding its message
        // is used.
        assertTrue(AppStart.waitFor { ShadowDialog.getShownDialogs().any { AppStart.find(it.window!!.decorView, message) != null } })
        val warning = ShadowDialog.getShownDialogs().last { AppStart.find(it.window!!.decorView, message) != null }
        tap(warning.window!!.decorView.findViewById(R.id.tvConfirm))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.menu_addon_ingredients })
        // Confirming empties the delivery basket before the customise sheet opens.
        assertTrue(db { Application.appDatabase!!.cartDao().getAll() }.isEmpty())
        assertTrue(AppStart.waitFor { AppStart.find(dialogRoot(), "Choose your crust (Required)") != null })
        tap(AppStart.find(dialogRoot(), "Add")!!)
        // Add is refused while the required crust choice is unset.
        assertEquals("Please select Choose your crust", ShadowToast.getTextOfLatestToast())
        tap(row(dialogRoot(), "Thin crust").parent as View)
        // Opening the Ingredients section is needed before its rows can be tapped.
        tap(AppStart.find(dialogRoot(), "Ingredients")!!.parent as View)
        // The plus inside the Extra mozzarella row adds that ingredient.
        AppStart.tap(described(row(dialogRoot(), "Extra mozzarella"), "+")!!.parent as View); shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(dialogRoot(), "Add special instruction")!!.parent as View)
        dialogRoot().findViewById<EditText>(R.id.etSpecialInstruction).setText("Well done")
        dialogRoot().findViewById<EditText>(R.id.etSpecialInstructionPrice).setText("0.50")
        // Enter saves the instruction, which stays in the sheet
        dialogRoot().findViewById<EditText>(R.id.etSpecialInstruction).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The plus beside the modified quantity raises it from 1 to 2.
        AppStart.tap(described(dialogRoot().findViewById<View>(R.id.tvModifiedQuantity).parent as View, "+")!!); shadowOf(Looper.getMainLooper()).idle()
        tap(AppStart.find(dialogRoot(), "Add")!!)
        assertTrue(AppStart.waitFor { basket().isNotEmpty() })
        val item = basket().single()
        assertEquals(2, item.quantity)
        assertEquals("Well done", item.instruction)
        assertTrue(item.order_item_addons.any { it.addon_name == "Thin crust" })
        // The added ingredient is stored with its with flag set.
        assertTrue(item.order_item_ingredients.any { it.ingredient_name == "Extra mozzarella" && it.with })
    }

    /** Adds the plain [name] through the customise sheet. */
    private fun addPlain(name: String) {
        tap(row(root(), name))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.menu_addon_ingredients && AppStart.find(dialogRoot(), "Add") != null })
        tap(AppStart.find(dialogRoot(), "Add")!!)
        assertTrue(AppStart.waitFor { basket().any { it.menu_name == name } && AppStart.destination(activity) == R.id.dine_in_home })
    }

    @Test
    fun basketPlaceOrderVoucherTableAndPay() {
        // Set for this test only; stop clears it.
        System.setProperty(AppStart.WINDOWS_VISIBLE, "true")
        menu()
        addPlain("Pepperoni")
        AppStart.tap(activity.findViewById(R.id.llCheckout)); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_cart && AppStart.find(root(), "Pepperoni") != null })
        tap(activity.findViewById(R.id.llPlaceOrder))
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Your order has been sent to the kitchen" })
        // Once the order is sent the basket empties and the screen offers Pay.
        assertTrue(AppStart.waitFor { basket().isEmpty() && AppStart.find(root(), "Pay") != null })
        // The first entry of the dine-in history is taken as the order just placed.
        val id = epos("GET", "epos/orders/history?customer_id=${user.id}").getAsJsonObject("order_history")
            .getAsJsonArray("dineInHistory")[0].asJsonObject.get("id").asInt
        assertEquals("1", order(id).get("table_id").asString)

        // A delivery voucher is refused for dine-in, and a dine-in voucher puts a discount on the
        // server's order.
        activity.findViewById<EditText>(R.id.etPromocode).setText("WELCOME10")
        tap(activity.findViewById(R.id.btnApplyPromocode))
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "This voucher is not valid for dine-in orders" })
        activity.findViewById<EditText>(R.id.etPromocode).setText("DINEIN15")
        tap(activity.findViewById(R.id.btnApplyPromocode))
        assertTrue(AppStart.waitFor { order(id).get("discount").asDouble > 0 })

        // Changing the table moves the server's order to table 3 and updates the label.
        tap(activity.findViewById(R.id.llTableNumber))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.tables_dialog && AppStart.find(dialogRoot(), "3(First floor)") != null })
        tap(row(dialogRoot(), "3(First floor)").parent as View)
        tap(AppStart.find(dialogRoot(), "Confirm")!!)
        assertTrue(AppStart.waitFor { order(id).get("table_id").asString == "3" })
        assertEquals("Table 3", activity.findViewById<android.widget.TextView>(R.id.tvTableNumber).text.toString())

        // Paying at the restaurant shows the paid message and completes the server's order.
        tap(activity.findViewById(R.id.llPaymentMethod))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.select_card && AppStart.find(dialogRoot(), "Pay at restaurant") != null })
        tap(row(dialogRoot(), "Pay at restaurant"))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_cart })
        tap(AppStart.find(root(), "Pay")!!)
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text == "Thank you, your bill is paid" })
        assertEquals("Order Completed", order(id).get("order_status").asString)
        // Advances 200 ms of looper time on each check until the app is home with an empty basket.
        assertTrue(AppStart.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            AppStart.destination(activity) == R.id.home && basket().isEmpty()
        })
    }

    @Test
    fun removedIngredientIsChargedAsTheBasketShowsIt() {
        burgers()
        tap(row(root(), "Classic Burger"))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.menu_addon_ingredients && AppStart.find(dialogRoot(), "Choose a side (Required)") != null })
        // Opens the required side section before picking Fries.
        tap(AppStart.find(dialogRoot(), "Choose a side (Required)")!!)
        tap(row(dialogRoot(), "Fries").parent as View)
        tap(AppStart.find(dialogRoot(), "Ingredients")!!.parent as View)
        // Removes Bacon through the Remove control in its row.
        tap(AppStart.find(row(dialogRoot(), "Bacon"), "Remove")!!)
        tap(AppStart.find(dialogRoot(), "Add")!!)
        assertTrue(AppStart.waitFor { basket().any { it.menu_name == "Classic Burger" } && AppStart.destination(activity) == R.id.dine_in_home })
        tap(activity.findViewById(R.id.llCheckout))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_cart && AppStart.find(root(), "Classic Burger") != null })
        // The total as the basket screen shows it.
        val shown = activity.findViewById<android.widget.TextView>(R.id.tvTotal).text.toString()
        tap(activity.findViewById(R.id.llPlaceOrder))
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Your order has been sent to the kitchen" })
        val placed = epos("GET", "epos/orders/history?customer_id=${user.id}").getAsJsonObject("order_history").getAsJsonArray("dineInHistory")[0]
        // The server's total is formatted to two places in the default locale, so 9.5 becomes
        // "£9.50", and must equal the shown total.
        assertEquals(shown, "£%.2f".format(placed.asJsonObject.get("total").asDouble))
    }

    @Test
    fun historyAfterBackingOutOfTheTablePickerListsMyOrders() {
        eatIn()
        // The order is placed on the server while the table picker is still open.
        val id = serverOrder("2", 402)
        (host().childFragmentManager.fragments.last() as DialogFragment).requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the picker and pressing back returns home.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.home })
        // Dine-in history is reached from the profile tab.
        tap(activity.findViewById(R.id.profile))
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Dine-in History") != null })
        tap(row(root(), "Dine-in History"))
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Order #$id") != null })
    }

    @Test
    fun cardPaymentIsDeclinedUnlessBillingApproves() {
        menu()
        // Saves a card, which the payment list shows by its last four digits.
        epos("POST", "api/cards", mapOf("customer_id" to user.id.toString(), "customer_name" to "Ann Lee", "card_number" to "4242424242424242",
            "exp_month" to "12", "exp_year" to "2030", "service_type" to "normal"))
        val id = serverOrder("1", 402)
        // Opens order history in its dine-in mode.
        nav().navigate(R.id.order_history, android.os.Bundle().apply { putBoolean("isDineIn", true) })
        assertTrue(AppStart.waitFor { AppStart.find(root(), "View order") != null })
        tap(AppStart.find(root(), "View order")!!)
        // Viewing the running order loads its one product into the basket.
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_home && basket().size == 1 })
        AppStart.tap(activity.findViewById(R.id.llCheckout)); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_cart })
        tap(activity.findViewById(R.id.llPaymentMethod))
        assertTrue(AppStart.waitFor { AppStart.find(dialogRoot(), "**** 4242") != null })
        tap(row(dialogRoot(), "**** 4242"))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_cart })
        tap(AppStart.find(root(), "Pay")!!)
        // The declined payment leaves the order open.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Your card was declined" })
        assertEquals("open", order(id).get("status").asString)
        // The billing stub approves the next payment, so the second Pay closes the order.
        StubServer.billing().approveNext(1)
        tap(AppStart.find(root(), "Pay")!!)
        assertTrue(AppStart.waitFor { order(id).get("status").asString == "closed" })
    }

    @Test
    fun runningOrderIsFollowedEveryMinute() {
        menu()
        val id = serverOrder("2", 402)
        nav().navigate(R.id.order_history, android.os.Bundle().apply { putBoolean("isDineIn", true) })
        assertTrue(AppStart.waitFor { AppStart.find(root(), "View order") != null })
        tap(AppStart.find(root(), "View order")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_home && basket().size == 1 })
        // Replaces the order's items on the server with product 402 once and product 401 twice.
        epos("POST", "epos/orders/$id", mapOf("order_items" to Gson().toJson(listOf(mapOf("product_id" to 402, "quantity" to 1),
            mapOf("product_id" to 401, "quantity" to 2)))))
        // 61 seconds of looper time, just over the one-minute refresh.
        idleFor(61_000)
        // The refresh brings product 401 into the basket as Garlic Bread with quantity 2.
        assertTrue(AppStart.waitFor { basket().any { it.menu_name == "Garlic Bread" && it.quantity == 2 } })
    }

    @Test
    fun activeAndCompletedOrdersReceiptAndReview() {
        menu()
        // One open order at table 2, and one at table 3 paid in cash so it counts as completed.
        val active = serverOrder("2", 402)
        val done = serverOrder("3", 401)
        epos("POST", "epos/payments", mapOf("order_id" to done.toString(), "payment_method" to "cash"))
        nav().navigate(R.id.order_history, android.os.Bundle().apply { putBoolean("isDineIn", true) })
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Order #$active") != null })
        // The completed order appears under the Completed tab.
        tap(AppStart.find(root(), "Completed")!!)
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Order #$done") != null })
        tap(AppStart.find(root(), "Receipt")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.dine_in_orderview && AppStart.find(root(), "Garlic Bread") != null })
        tap(AppStart.find(root(), "Add review")!!)
        val dialog = ShadowDialog.getLatestDialog()!!
        tap(dialog.window!!.decorView.findViewById(R.id.tvConfirm))
        // Confirming without a rating shows a toast.
        assertEquals("Please enter rating", ShadowToast.getTextOfLatestToast())
        // The rating is set on the view directly rather than by touch.
        dialog.window!!.decorView.findViewById<com.iarcuschin.simpleratingbar.SimpleRatingBar>(R.id.rating).rating = 5f
        tap(dialog.window!!.decorView.findViewById(R.id.tvConfirm))
        // The server's order gets a review with rating 5.
        assertTrue(AppStart.waitFor { order(done).getAsJsonObject("reviews")?.get("rating")?.asInt == 5 })
    }
}
