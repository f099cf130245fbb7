/*
 * These Robolectric tests cover home, the menu, the basket and the menu's side features at a fixed
 * phone-sized screen. signIn() registers a user with the stub server over HTTP and saves the user
 * and a current postcode in preferences before openMenu() launches the activity, so the app starts
 * already signed in with a delivery postcode. Tests tap views through AppStart, poll with waitFor,
 * which idles the main looper between checks, and assert navigation destinations, dialogs, toasts
 * and the cart rows read from the Room database. The helpers that read activity work only after
 * openMenu() has set it.
 */
package com.alrovik.home

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Home and menu: a signed-in user with a delivery postcode picks an order type and browses the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeMenuTest {
    /**
     * The port AppStart.serve() returned, used to build the stub server's URLs for the direct HTTP
     * calls.
     */
    private var port = 0
    /**
     * Set only by openMenu(). root(), nav(), menuScreen() and dialogRoot() throw if a test calls
     * them before openMenu().
     */
    private lateinit var activity: MainActivity

    @Before
    fun serve() {
        port = AppStart.serve()
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    private fun signIn(): UserDetails {
        // The stub signup endpoint returns the new user, and Gson maps that response into
        // UserDetails.
        val c = URL(StubServer.baseUrl(port) + "api/signup").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // use closes the output stream, which completes the request body before the response is
        // read below.
        c.outputStream.use {
            it.write(Gson().toJson(mapOf("first_name" to "Ann", "last_name" to "Lee", "email" to "ann@example.com",
                "password" to "secret12", "phone_number" to "07700900123")).toByteArray())
        }
        val user = Gson().fromJson(c.inputStream.bufferedReader().readText(), UserDetails::class.java)
        val prefs = Application.myPreferences!!
        prefs.welcomed(true)
        prefs.saveLoggedInUserDetails(user)
        // The postcode is built from JSON, so its fields match the model's serialized names.
        prefs.saveCurrentPostcode(Gson().fromJson("{\"post_code\":\"LS1 6DT\",\"street\":\"Market Street\",\"post_town\":\"Leeds\"}", Postcode::class.java))
        return user
    }

    /**
     * Room refuses queries on the main thread by default, so the read runs on another thread and
     * get() blocks until the rows are returned.
     */
    private fun cart() = java.util.concurrent.Executors.newSingleThreadExecutor()
        .submit<List<com.alrovik.data.model.CartItem>> { Application.appDatabase!!.cartDao().getAll() }.get()

    private fun root(): View = activity.window.decorView

    /**
     * Checks first and sleeps only between checks, which lets the network and database threads
     * make progress. With the default of 20 the deadline is now plus 20,000 ms, and on timeout it
     * returns false so the caller's assertTrue fails instead of hanging.
     */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(50)
        }
    }

    /** The screen on top of the navigation host. */
    private fun menuScreen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Home, then a tap on [choice]; waits for the menu's items. */
    private fun openMenu(choice: String = "Takeaway", signedIn: Boolean = false) {
        // Callers pass signedIn = true when they have already signed in themselves, for example to
        // place an order with the user's token first.
        if (!signedIn) signIn()
        activity = AppStart.launch().get()
        // AppStart.waitAway's result must be home, so the launch has to land on home before the
        // order-type row is tapped.
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.splash))
        (AppStart.find(root(), choice)!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The test treats the Margherita row as the sign that the menu has loaded.
     */
    private fun menuShown() = waitFor { AppStart.find(root(), "Margherita") != null }

    /** The menu row showing [text], scrolled to as a user would (the phone's screen shows the first rows only). */
    private fun menuRow(text: String): View {
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        // Each step scrolls half the list's height, less than a screen, so no row is skipped. The
        // loop stops when the text is found or the list can scroll no further, and in that case
        // the !! below throws.
        while (AppStart.find(menu, text) == null && menu.canScrollVertically(1)) {
            menu.scrollBy(0, menu.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return AppStart.find(menu, text)!!.parent as View
    }

    @Test
    fun takeawayOpensTheMenu() {
        openMenu()
        assertEquals(R.id.homeMenuFragment, AppStart.destination(activity))
        assertTrue(menuShown())
        // The Takeaway choice leaves the parking number empty.
        assertEquals("", Application.myPreferences!!.parkingNumber)
        // The text passed to assertNotNull is the failure message, which names the missing row.
        listOf("Pizza", "Burgers", "Cola").forEach { assertNotNull(it, menuRow(it)) }
    }

    @Test
    fun parkAndEatAsksForTheBay() {
        openMenu("Park and eat")
        // Park and eat opens a dialog for the bay before the menu is shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeMenuFragment, AppStart.destination(activity))
        // Accepting the dialog without a change stores the prefixed text with bay 1.
        assertEquals("Parking number:- 1", Application.myPreferences!!.parkingNumber)
        assertTrue(menuShown())
    }

    @Test
    fun simpleItemGoesIntoTheBasket() {
        openMenu()
        assertTrue(menuShown())
        tap(menuRow("Cola"))
        // The menu's rows are redrawn after the insert, before the badge shows it: then the row is tapped again.
        assertTrue(waitFor { cart().isNotEmpty() && MainActivity.tvCartItemsCountBadge!!.text.toString() == "1" })
        tap(menuRow("Cola"))
        // The second tap raises the same row to quantity 2 instead of adding a second row, so
        // singleOrNull finds a single row.
        assertTrue(waitFor { cart().singleOrNull()?.quantity == 2 })
        assertTrue(waitFor { MainActivity.tvCartItemsCountBadge!!.text.toString() == "2" })
        // With quantity 2 the stored total is 3.
        assertEquals(3f, cart()[0].total)
        // The basket strip shows the same total, formatted to two decimals as "3.00".
        assertTrue(waitFor { containing(activity.findViewById(R.id.rvSnippetItems), "3.00") != null })
        // A positive height shows that the strip has been laid out, not just filled with rows.
        assertTrue(activity.findViewById<View>(R.id.rvSnippetItems).height > 0)
        tap(activity.findViewById(R.id.llCheckout))
        assertEquals(R.id.cart_checkout, AppStart.destination(activity))
    }


    /** The window of the dialog destination on top (bottom sheets and dialogs have their own). */
    private fun dialogRoot(): View {
        // Dialog and bottom-sheet destinations have their own window. The cast fails if the top
        // fragment is not a DialogFragment, and requireDialog() throws if it has no dialog.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val top = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        return top.requireDialog().window!!.decorView
    }

    /**
     * A depth-first search for the first shown TextView whose text contains the part; isShown also
     * requires that every ancestor is visible.
     */
    private fun containing(view: View, part: String): View? = when {
        view is android.widget.TextView && view.isShown && view.text.contains(part) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { containing(view.getChildAt(it), part) }
        else -> null
    }

    private fun tap(view: View) {
        AppStart.tap(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itemWithSizesAndAddonsChecksTheChoiceAndGoesIntoTheBasket() {
        openMenu()
        assertTrue(menuShown())
        tap(AppStart.find(root(), "Margherita")!!.parent as View)
        // The item opens as the menuitem dialog destination, which is created asynchronously, so
        // the test waits for it.
        assertTrue(waitFor { AppStart.destination(activity) == R.id.menuitem })
        assertTrue(waitFor { containing(dialogRoot(), "10 inch") != null })
        // The add button is looked up once and reused for both attempts below.
        val add = dialogRoot().findViewById<View>(R.id.llAddToBasket)
        tap(containing(dialogRoot(), "10 inch")!!.parent as View)
        tap(add)
        // Adding with a size but no crust is refused, and the toast names the required group.
        assertEquals("Please select at least 1 Choose your crust", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // A tap on the group's title shows its options, and Thin crust is chosen from them.
        tap(AppStart.find(dialogRoot(), "Choose your crust")!!.parent as View)
        tap(containing(dialogRoot(), "Thin crust")!!.parent as View)
        tap(add)
        // Passes once the cart holds a row with menu id 101.
        assertTrue(waitFor { cart().any { it.menu_id == 101 } })
    }

    @Test
    fun restaurantNotTakingOnlineOrdersSaysSo() {
        // Set before the launch, so the restaurant data the menu loads already has online ordering
        // switched off.
        StubServer.setRestaurant("online_order", "no")
        openMenu()
        assertTrue(menuShown())
        tap(menuRow("Cola"))
        // Adding any item while ordering is off opens the resclose dialog instead of changing the
        // basket.
        assertEquals(R.id.resclose, AppStart.destination(activity))
        assertNotNull(containing(dialogRoot(), "not accepting online orders"))
        tap(AppStart.find(dialogRoot(), "OK")!!)
        assertTrue(waitFor { AppStart.destination(activity) == R.id.homeMenuFragment })
        // Dismissing the dialog returns to the menu, and nothing was added to the cart.
        assertTrue(cart().isEmpty())
    }

    @Test
    fun menuSearchFindsItemsByName() {
        signIn()
        AppStart.launch()
        // The search screen is a TransportActivity, chosen by its destination extra, and it is
        // built separately from the MainActivity launched above.
        val search = org.robolectric.Robolectric.buildActivity(com.alrovik.ui.transport.TransportActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.alrovik.ui.transport.TransportActivity::class.java)
                .putExtra("destination", "search_menu").putExtra("name", "Alrovik Kitchen").putExtra("hideToolbar", true)).setup().get()
        val decor = search.window.decorView
        // The full list loads first; filtering is checked only after it has loaded.
        assertTrue(waitFor { AppStart.find(decor, "Classic Burger") != null })
        // The lower-case query still finds the capitalised item name, and the other item is
        // removed from the list.
        search.findViewById<android.widget.EditText>(R.id.etSearch).setText("marg")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AppStart.find(decor, "Margherita"))
        assertEquals(null, AppStart.find(decor, "Classic Burger"))
        search.findViewById<android.widget.EditText>(R.id.etSearch).setText("sushi")
        shadowOf(Looper.getMainLooper()).idle()
        // A query with no match shows the empty-state text.
        assertNotNull(AppStart.find(decor, "No items found"))
    }

    @Test
    fun deliveryPostcodeChangesOnTheMenu() {
        openMenu()
        assertTrue(menuShown())
        tap(activity.findViewById(R.id.tvChangeLocation))
        val postcode = activity.findViewById<android.widget.EditText>(R.id.etPostcode)
        val search = activity.findViewById<View>(R.id.ivSearch)
        // An empty field is refused with a toast before any lookup.
        tap(search)
        assertEquals("Please enter postcode", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // A short, malformed value fails the format check with its own toast.
        postcode.setText("ZZ")
        tap(search)
        assertEquals("Please valid postcode", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // A well-formed postcode that the stub does not know brings up the Invalid Postcode
        // dialog, which must be dismissed before the next try.
        postcode.setText("XX9 9XX")
        tap(search)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.find(it, "Invalid Postcode") } != null })
        tap(AppStart.find(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!)
        postcode.setText("LS1 4AP")
        tap(search)
        // A postcode the stub accepts becomes the saved current postcode.
        assertTrue(waitFor { Application.myPreferences!!.currentPostcode!!.post_code == "LS1 4AP" })
    }

    @Test
    fun allergensMoreAndLessJumpToACategoryAndTheOffersStrip() {
        openMenu()
        assertTrue(menuShown())
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        // The allergen list starts collapsed: Fish is hidden until More is tapped, and Less hides
        // it again and brings back More.
        assertEquals(null, AppStart.find(menu, "Fish"))
        tap(AppStart.find(menu, "More")!!.parent as View)
        assertNotNull(AppStart.find(menu, "Fish"))
        tap(AppStart.find(menu, "Less")!!.parent as View)
        assertEquals(null, AppStart.find(menu, "Fish"))
        assertNotNull(AppStart.find(menu, "More"))

        var header = menuRow("Sides & Drinks")
        // Climbs from the header text to the direct child of the RecyclerView, the only view that
        // getChildAdapterPosition accepts.
        while (header.parent !== menu) header = header.parent as View
        val position = menu.getChildAdapterPosition(header)
        // The menu goes back to the top, so the chip's click has to scroll to the header.
        menu.scrollToPosition(0)
        val chips = activity.findViewById<RecyclerView>(R.id.rvMenuCategory)
        // The chip strip is scrolled to its end so that the chip is bound before find() looks for
        // it.
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.find(chips, "Sides & Drinks")!!.performClick()
        val fragment = menuScreen() as com.alrovik.ui.home.HomeMenuFragment
        // The chip's click aims the smooth scroller at the header's adapter position.
        assertEquals(position, fragment.menuSmoothScroller!!.targetPosition)

        // The strip scrolls itself every 3 s.
        val offers = activity.findViewById<RecyclerView>(R.id.rvOffers)
        assertTrue(waitFor { containing(offers, "Recommend a friend") != null })
        // Each poll resets the strip to its start, and the wait passes once the second offer's
        // text is found in it.
        assertTrue(waitFor { offers.scrollToPosition(0); containing(offers, "Earn loyalty points") != null })
    }

    @Test
    fun lastOrderShareBookATableReferAFriendAndMyDetails() {
        val user = signIn()
        // An order is placed for the new user with the user's token before launch, so the home
        // screen has a last order to show.
        val c = URL(StubServer.baseUrl(port) + "api/orders").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + user.token)
        val line = mapOf("menu_id" to 402, "id" to 4021, "quantity" to 1, "menu_price" to 1.5)
        c.outputStream.use {
            // The cart lines are serialized twice, so the carts field carries a JSON string rather
            // than an array.
            it.write(Gson().toJson(mapOf("customer_id" to user.id.toString(), "restaurant_id" to "1", "order_type" to "pickup",
                "payment_method" to "cod", "carts" to Gson().toJson(listOf(line)))).toByteArray())
        }
        // The order id from the server's reply is later compared with the tracking screen's
        // argument.
        val order = com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["id"].asString
        // signIn() has already run above, so openMenu() skips it.
        openMenu(signedIn = true)
        assertTrue(menuShown())

        val snippets = activity.findViewById<View>(R.id.rvSnippetItems)
        // The pickup order placed above shows in the snippet strip as Pickup Order.
        assertTrue(waitFor { containing(snippets, "Pickup Order") != null })
        tap(containing(snippets, "Pickup Order")!!.parent as View)
        assertEquals(R.id.track_order, AppStart.destination(activity))
        // The tap passes the placed order's id to track_order as its orderId argument.
        assertEquals(order, nav().currentBackStackEntry!!.arguments!!.getString("orderId"))
        nav().popBackStack()
        // After the pop, the menu fragment's view can be rebuilt, so the test waits until it
        // exists.
        assertTrue(waitFor { menuScreen() is com.alrovik.ui.home.HomeMenuFragment && menuScreen().view != null })
        // A lambda, so that each use reads the menu's current view rather than one kept from
        // before a rebuild.
        val screen = { menuScreen().requireView() }

        // Screens of other areas: the tap's navigation is checked, then undone before the screen is built.
        fun opens(view: View, destination: Int) {
            AppStart.tap(view)
            assertEquals(destination, AppStart.destination(activity))
            nav().popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
        opens(screen().findViewById(R.id.ivReservation), R.id.reservation)
        assertTrue(waitFor { containing(screen().findViewById(R.id.rvOffers), "Recommend a friend") != null })
        opens(containing(screen().findViewById(R.id.rvOffers), "Recommend a friend")!!.parent as View, R.id.rewards)
        opens(screen().findViewById(R.id.tvUserName), R.id.profile_edit)

        // Share shows in the compact header, once the menu is scrolled past its first rows.
        val menu = screen().findViewById<RecyclerView>(R.id.rvMenu)
        // A full-height scroll moves the menu past its first rows, which brings up the compact
        // header.
        menu.scrollBy(0, menu.height)
        assertTrue(waitFor { screen().findViewById<View>(R.id.ivShare).isShown })
        tap(screen().findViewById(R.id.ivShare))
        // The share tap starts a chooser, and the shadow returns the intent that was started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        // The shared text begins with "Checkout " followed by the app name from resources.
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("Checkout " + activity.getString(R.string.app_name)))
    }
}
