/*
 * Drives MainActivity's shell under Robolectric: local broadcasts for badges and the toast banner,
 * the destination extra of notification intents, push messages, remote-config maintenance and
 * update checks, and lost connectivity. Each test starts from a fresh LocalBroadcastManager and
 * AppStart.serve, and @After undoes both. Work posted to the main looper runs only when a test
 * idles it, so every helper that sends or waits idles it, and waits poll for up to ten seconds
 * because replies come asynchronously.
 */
package com.alrovik.shell

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CartItem
import com.alrovik.data.network.ApiHelperImpl
import com.alrovik.data.network.repo.SignupRepo
import com.alrovik.di.AppModule
import com.alrovik.notification.MyFirebaseMessagingService
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.nointernet.NoInternetActivity
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app shell: MainActivity's receivers and routing, push messages, maintenance, update and no internet. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Setting the private static mInstance to null makes the next
     * LocalBroadcastManager.getInstance create a new manager with no receivers; this depends on
     * that androidx field name.
     */
    @Before
    fun serve() {
        // Screens left running by earlier test classes still hold receivers: start from a fresh manager.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppStart.serve()
    }

    /** LocalBroadcastManager outlives a test: activities left resumed would still receive the next test's broadcasts. */
    private fun launch(): MainActivity = AppStart.launch().get()

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
        FirebaseRemoteConfig.getInstance().publish(emptyMap())
    }

    /**
     * In Robolectric's default paused looper mode, tasks posted to the main looper wait until this
     * is called, so every poll below runs it before checking.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * sendBroadcast only queues delivery on the main looper, so idling here lets the receivers run
     * before the caller asserts.
     */
    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        idle()
    }

    /** Signs a new account up through the app's own network stack and keeps it as the signed-in user. */
    private fun signUp(email: String) {
        // Builds the same chain AppModule provides (OkHttp client with tokens, Retrofit, API
        // service), so sign-up goes through the app's real requests without any screen.
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClientWithTokens(), AppModule.provideBaseUrl())
        val signup = SignupRepo(ApiHelperImpl(AppModule.provideApiService(retrofit)))
            .performUserSignup(email, "secret1", "Ann", "Lee", "07700900123", "", "device")
        // result blocks until sign-up stops loading; the returned user is saved so that a later
        // launch starts signed in.
        Application.myPreferences!!.saveLoggedInUserDetails(result(signup).data)
    }

    /**
     * Polls every 10 ms for up to 10 s, idling so posted values reach the observer, until a state
     * has arrived and the last is not LOADING; LOADING then SUCCESS returns SUCCESS, and a null
     * last state also ends it. With no state at all, last() throws.
     */
    private fun <R : Resource<*>?> result(data: LiveData<R>): R {
        val states = mutableListOf<R>()
        data.observeForever { states.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while ((states.isEmpty() || states.last()?.status == Status.LOADING) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        return states.last()
    }

    /**
     * Polls done every 20 ms after idling, for up to seconds (10 by default, so 10 000 ms); a
     * timeout returns silently, so the caller asserts the condition afterwards.
     */
    private fun until(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * Child 0 of the bottom navigation is its menu view, whose items count from 0: badge(3) is the
     * fourth tab, badge(4) the fifth.
     */
    private fun badge(item: Int): TextView {
        val menu = MainActivity.bottomNavigationView!!.getChildAt(0) as BottomNavigationMenuView
        return menu.getChildAt(item).findViewById(R.id.tvNotification_Badge)
    }

    /** MainActivity opened with [intent] (as from a notification): the destination it routes to and its arguments. */
    private fun opened(intent: Intent): Pair<Int, android.os.Bundle?> {
        // create() runs onCreate only; the route is read from the static
        // MainActivity.navController, and the !! throws if it has no back stack entry.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        val entry = MainActivity.navController.currentBackStackEntry!!
        activity.finish()
        return entry.destination.id to entry.arguments
    }

    @Test
    fun badgesAndToastFollowTheirBroadcasts() {
        val activity = launch()
        // Signed out at start, splash is expected to give way to welcome; waitAway returns the
        // destination that replaces splash.
        assertEquals(R.id.welcome, AppStart.waitAway(activity, R.id.splash))

        // Chat count goes on the fourth tab: 3 shows the badge with text "3", and 0 hides it with
        // GONE rather than showing 0.
        broadcast(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 3))
        assertEquals(View.VISIBLE, badge(3).visibility)
        assertEquals("3", badge(3).text.toString())
        broadcast(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 0))
        assertEquals(View.GONE, badge(3).visibility)

        // The insert runs on a separate thread, and join holds the test until it is written.
        Thread { Application.appDatabase!!.cartDao().insertAll(CartItem(0, 1, 1, 1, "Korma", "", "", 5f, "", 0f, 2, 10f, "", "")) }
            .apply { start() }.join()
        CommonFunctions.notifyCartCount(activity)
        until { badge(4).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, badge(4).visibility)
        assertEquals("2", badge(4).text.toString())

        broadcast(Intent(Constants.TOAST_UPDATE).putExtra("message", "Saved"))
        val banner = activity.findViewById<View>(R.id.llToastMessage)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Saved", activity.findViewById<TextView>(R.id.tvToastMessage).text.toString())
        // idleFor moves the paused looper's clock 2.5 s ahead and runs delayed tasks now due, so
        // the banner must hide within 2.5 s of showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(View.GONE, banner.visibility)
        broadcast(Intent(Constants.TOAST_UPDATE).putExtra("message", ""))
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aTokenTheServerRefusesSignsTheUserOutToSignIn() {
        // The stored user comes from signIn but carries the token "expired"; start-up is expected
        // to clear it and land on login.
        Application.myPreferences!!.saveLoggedInUserDetails(AppStart.signIn().apply { token = "expired" })
        val activity = launch()
        assertEquals(R.id.login, AppStart.waitAway(activity, R.id.splash))
        assertNull(Application.myPreferences!!.loggedInUserDetails)
    }

    @Test
    fun signedInUsersTokenIsSentAtStartAndANewTokenIsStored() {
        signUp("ann@example.com")
        Application.myPreferences!!.userFCMToken = "token-1"
        launch()
        // This loop only sleeps and never idles the main looper, so the token must reach the
        // server without main-looper work; it waits at most 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (StubServer.deviceId("ann@example.com") != "token-1" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("token-1", StubServer.deviceId("ann@example.com"))

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-2")
        assertEquals("token-2", Application.myPreferences!!.userFCMToken)
    }

    @Test
    fun notificationDestinationExtraOpensItsScreen() {
        fun open(destination: String) = Intent(context, MainActivity::class.java).putExtra("destination", destination)
            .putExtra("order_id", "7").putExtra("restaurant_id", "1")

        // Extras are renamed for some screens: order_id arrives as the orderId argument for
        // receipt and tracking, while the restaurant chat keeps the key restaurant_id.
        val (receipt, receiptArgs) = opened(open("orderView"))
        assertEquals(R.id.order_receipt, receipt)
        assertEquals("7", receiptArgs!!.getString("orderId"))
        val (tracking, trackingArgs) = opened(open("trackOrder"))
        assertEquals(R.id.track_order, tracking)
        assertEquals("7", trackingArgs!!.getString("orderId"))
        assertEquals(R.id.reservation_history, opened(open("reservation_history")).first)
        val (chat, chatArgs) = opened(open("restaurant_chat"))
        assertEquals(R.id.restaurant_chat, chat)
        assertEquals("1", chatArgs!!.getString("restaurant_id"))
        assertEquals(R.id.alrovik_chat, opened(open("alrovik_chat_window")).first)
        assertEquals(R.id.splash, opened(open("unknown")).first)
    }

    @Test
    fun pushMessageRefreshesOpenScreensAndNotifiesASignedInUser() {
        val manager = context.getSystemService(NotificationManager::class.java)
        // With no notifications and no signed-in user, the first push checks that a signed-out
        // user gets no notification.
        manager.cancelAll()
        Application.myPreferences!!.logout()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("restaurant@fcm.googleapis.com")
            .setData(mapOf("title" to "Alrovik", "message" to "News", "timestamp" to "1700000000000", *data)).build())
        push("type" to "order", "order_status" to "accepted", "order_id" to "7")
        assertEquals(0, shadowOf(manager).allNotifications.size)

        val user = AppStart.signIn()
        // An order is created through the server's API so the track screen has one to load; its id
        // is sent in the later pushes.
        val order = AppStart.call("POST", "api/orders", mapOf("customer_id" to user.id.toString(), "restaurant_id" to "1",
            "order_type" to "pickup", "payment_method" to "cod", "carts" to "[{\"menu_id\":402,\"id\":4021,\"quantity\":1}]"))
            .asJsonObject["id"].asInt
        val activity = launch()
        AppStart.waitAway(activity, R.id.splash)
        MainActivity.navController.navigate(R.id.track_order, android.os.Bundle().apply { putString("orderId", "$order") })
        until { AppStart.find(activity.window.decorView, "Your order has been placed") != null }
        // Both the server and the push say accepted, so the screen shows accepted whether it
        // refetches or reads the push data.
        StubServer.setOrderStatus(order, "accepted")
        push("type" to "order", "order_status" to "accepted", "order_id" to "$order")
        until { AppStart.find(activity.window.decorView, "Your order has been accepted") != null }
        assertTrue(AppStart.texts(activity.window.decorView).contains("Your order has been accepted"))

        // With the accepted push these must yield one notification per destination; associateBy
        // keeps only the last intent per destination.
        push("type" to "order", "order_status" to "delivered", "order_id" to "$order")
        push("type" to "booking")
        push("type" to "restaurantchat", "order_id" to "$order", "restaurant_id" to "1")
        push("type" to "tiffintomchat")
        val taps = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            .associateBy { it.getStringExtra("destination") }
        assertEquals(setOf("trackOrder", "orderView", "reservation_history", "restaurant_chat", "alrovik_chat_window"), taps.keys)
        val (tracking, args) = opened(taps["trackOrder"]!!)
        assertEquals(R.id.track_order, tracking)
        assertEquals("$order", args!!.getString("orderId"))
        assertEquals(R.id.order_receipt, opened(taps["orderView"]!!).first)
        assertEquals(R.id.reservation_history, opened(taps["reservation_history"]!!).first)
        // The reply is placed on the server before the chat opens. setup takes this activity
        // through resume, unlike opened, which stops after create.
        StubServer.reply(user.id, true, "Your order is ready")
        val chat = AppStart.track(Robolectric.buildActivity(MainActivity::class.java, taps["restaurant_chat"]).setup()).get()
        assertTrue(AppStart.waitFor { AppStart.texts(chat.window.decorView).contains("Your order is ready") })
        assertEquals("$order", MainActivity.navController.currentBackStackEntry!!.arguments!!.getString("order_id"))
        assertEquals(R.id.alrovik_chat, opened(taps["alrovik_chat_window"]!!).first)
    }

    @Test
    fun maintenanceRefreshStaysUntilItEndsThenReturnsToSplash() {
        val config = FirebaseRemoteConfig.getInstance()
        config.publish(mapOf("is_in_maintenance" to true))
        val activity = launch()
        assertEquals(R.id.maintenance, AppStart.waitAway(activity, R.id.splash))

        AppStart.find(activity.window.decorView, "Under maintenance - refresh")!!.performClick()
        idle()
        assertEquals(R.id.maintenance, AppStart.destination(activity))

        // Version 1.0 leads to welcome here, while 2.0 in the next test leads to update_app, so
        // the required-version check falls between them.
        config.publish(mapOf("is_in_maintenance" to false, "app_verion_individual" to 1.0))
        AppStart.find(activity.window.decorView, "Under maintenance - refresh")!!.performClick()
        // The inner wait returns the screen that replaces maintenance, and the outer one waits
        // until that screen gives way to welcome.
        assertEquals(R.id.welcome, AppStart.waitAway(activity, AppStart.waitAway(activity, R.id.maintenance)))
    }

    @Test
    fun maintenanceRefreshGoesToUpdateWhichOpensTheStorePage() {
        val config = FirebaseRemoteConfig.getInstance()
        config.publish(mapOf("is_in_maintenance" to true))
        val activity = launch()
        assertEquals(R.id.maintenance, AppStart.waitAway(activity, R.id.splash))

        config.publish(mapOf("is_in_maintenance" to false, "app_verion_individual" to 2.0))
        AppStart.find(activity.window.decorView, "Under maintenance - refresh")!!.performClick()
        assertEquals(R.id.update_app, AppStart.waitAway(activity, R.id.maintenance))

        AppStart.find(activity.window.decorView, "Update the app")!!.performClick()
        // nextStartedActivity returns the intent the update button started: a view intent for the
        // store page, not a navigation.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.alrovik.restaurant", store.dataString)
    }

    @Test
    fun lostConnectionOpensNoInternetWhoseRetryReturnsOnlyWhenConnected() {
        // The current info and network are saved before going offline: online is restored later,
        // and lost is handed to onLost.
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val lost = context.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        val activity = launch()
        assertEquals(R.id.welcome, AppStart.waitAway(activity, R.id.splash))

        // After clearing the info, the test calls onLost itself on every registered callback,
        // which is how the app learns of the drop.
        network.setActiveNetworkInfo(null)
        network.networkCallbacks.forEach { it.onLost(lost) }
        assertEquals(R.id.no_internet, AppStart.waitAway(activity, R.id.welcome))
        activity.findViewById<View>(R.id.btnRefresh).performClick()
        idle()
        assertEquals(R.id.no_internet, AppStart.destination(activity))

        // Only the info is restored, with no callback fired, so retry itself must check
        // connectivity to return to welcome.
        network.setActiveNetworkInfo(online)
        activity.findViewById<View>(R.id.btnRefresh).performClick()
        assertEquals(R.id.welcome, AppStart.waitAway(activity, R.id.no_internet))
    }

    @Test
    fun offlineStartOpensNoInternetWhichClosesOnRetryWhenConnected() {
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        StubServer.stop()
        network.setActiveNetworkInfo(null)
        val activity = launch()
        val end = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        // Offline at start, the app starts NoInternetActivity as a separate activity rather than a
        // destination, so this polls for a started intent.
        while (started == null && System.currentTimeMillis() < end) {
            idle()
            started = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(NoInternetActivity::class.java.name, started!!.component!!.className)

        val offline = Robolectric.buildActivity(NoInternetActivity::class.java, started).setup().get()
        offline.findViewById<View>(R.id.btnRefresh).performClick()
        // Offline the retry leaves the activity running; online it finishes with RESULT_OK for its
        // caller.
        assertFalse(offline.isFinishing)
        network.setActiveNetworkInfo(online)
        offline.findViewById<View>(R.id.btnRefresh).performClick()
        assertTrue(offline.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(offline).resultCode)
    }
}
