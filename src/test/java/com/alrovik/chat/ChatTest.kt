/*
 * Drives the chat screens of MainActivity under Robolectric and checks both the texts on screen
 * and the messages the stub server stores. Each test signs in, creates any order it needs through
 * AppStart.call or StubServer, and opens a chat by navigating or through a notification-style
 * intent. It then types, taps suggestions, records voice notes or picks a photo. Tests must set
 * user through AppStart.signIn before order, messages or sentBy read user.id. serve pins the
 * server clock before each test and stop tears AppStart and the server down afterwards. later and
 * record advance the main looper's clock so timer-driven refreshes run.
 */
package com.alrovik.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.alrovik_chat.AlrovikChat
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.restaurant_chat.RestaurantChat
import com.devlomi.record_view.RecordButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** The restaurant chat about an order and the support chat, from the program's start, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Set by each test from AppStart.signIn; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: UserDetails

    @Before
    fun serve() {
        // Nulls LocalBroadcastManager's static singleton by reflection, so the next getInstance
        // builds a new one on this test's application instead of reusing one cached by an earlier
        // test.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppStart.serve()
        // TemporalAdjusters.next is strictly after today, so on a Monday this is two days on, and
        // on a Wednesday it is a week on; the time is 12:00.
        val noon = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).atTime(LocalTime.NOON)
        // The stub server's clock stays at that Wednesday noon for the whole test, in the JVM's
        // default zone.
        StubServer.store().clock = Clock.fixed(noon.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
        // With both permissions already granted, the camera and record buttons go straight on
        // instead of waiting on a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /** An order of the signed-in user, placed through the server replacement. */
    private fun order(): Int {
        // One cart line: menu item 101, quantity 1, price 0.01, with one addon.
        val line = mapOf("menu_id" to 101, "id" to 1011, "quantity" to 1, "menu_price" to 0.01, "addon_name" to "Stuffed crust")
        // A pickup order paid "cod" at restaurant 1; carts is sent as a JSON string of the list,
        // not as a nested object.
        val o = AppStart.call("POST", "api/orders", mapOf("customer_id" to "${user.id}", "restaurant_id" to "1",
            "order_type" to "pickup", "payment_method" to "cod", "carts" to Gson().toJson(listOf(line)))).asJsonObject
        // A reply without an id fails the test with the whole reply as its message.
        return o.get("id")?.asInt ?: error(o.toString())
    }

    /**
     * With no intent AppStart.launch starts the activity; otherwise the intent-built controller
     * goes through setup (create, start, resume) and is handed to AppStart.track, and either way
     * its activity is returned.
     */
    private fun launch(intent: Intent? = null): MainActivity =
        (if (intent == null) AppStart.launch() else AppStart.track(Robolectric.buildActivity(MainActivity::class.java, intent).setup()))
            .get()

    /** Opened from a notification, as MainActivity routes its destination extra. */
    private fun fromNotification(vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // Every extra is a String, which is how the tests pass order and restaurant ids.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return launch(intent)
    }

    /**
     * Appends user_id to the query and expects a JSON array of objects; any other reply shape
     * throws in asJsonArray.
     */
    private fun messages(path: String): List<JsonObject> =
        AppStart.call("GET", "$path?user_id=${user.id}").asJsonArray.map { it.asJsonObject }

    /**
     * The most recently added child fragment of the nav host, which the tests read as the current
     * screen.
     */
    private fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    /**
     * Passes when any shown text starts with text; on failure the message lists what was shown at
     * that moment.
     */
    private fun waitShown(activity: MainActivity, text: String) =
        assertTrue("$text not in ${shown(activity)}", AppStart.waitFor { shown(activity).any { it.startsWith(text) } })

    /** Lets the main looper's clock run on, as the polling timers wait. */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun send(activity: MainActivity, text: String) {
        // Only sets the text and clicks; callers check the outcome themselves with waitShown or
        // messages.
        activity.findViewById<EditText>(R.id.etMessage).setText(text)
        activity.findViewById<View>(R.id.ivSend).performClick()
    }

    /** Taps the list row that shows [text] (or a text starting with it). */
    private fun tap(activity: MainActivity, text: String) {
        // Depth-first search for the first TextView whose text starts with text; isShown also
        // needs every ancestor to be visible.
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.isShown && v.text.startsWith(text) -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Searches the activity window first, then the latest dialog's window when there is one.
        fun row() = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
            .firstNotNullOfOrNull { find(it) }
        // The clicked view is the TextView's parent, the row that holds the click listener.
        assertTrue("$text not shown", AppStart.waitFor { row() != null })
        (row()!!.parent as View).performClick()
    }

    private fun touch(view: View, action: Int, x: Float = 20f) {
        val now = SystemClock.uptimeMillis()
        // A single-pointer event at (x, 20) whose down time and event time are both now.
        val event = MotionEvent.obtain(now, now, action, x, 20f, 0)
        view.dispatchTouchEvent(event)
        // recycle returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle()
    }

    /** Holds the record button for [millis] (sliding it away if [slide]); the microphone's output, which the recorder shadow does not write, is [audio]. */
    private fun record(activity: MainActivity, millis: Long, audio: ByteArray? = null, slide: Boolean = false) {
        val button = activity.findViewById<RecordButton>(R.id.record_button)
        touch(button, MotionEvent.ACTION_DOWN)
        // audioFile is read after ACTION_DOWN; the !! fails when the current screen is neither
        // chat fragment.
        val file = when (val f = screen(activity)) {
            is RestaurantChat -> f.audioFile
            is AlrovikChat -> f.audioFile
            else -> null
        }!!
        audio?.let { file.writeBytes(it) }
        // Advancing the looper clock by millis is what makes the hold last that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // Moving to x = -400 before release is the slide-away gesture.
        if (slide) touch(button, MotionEvent.ACTION_MOVE, -400f)
        touch(button, MotionEvent.ACTION_UP)
    }

    /** Takes "Choose from Gallery" in the photo dialog and picks an image there. */
    private fun sendPhoto(activity: MainActivity) {
        // The camera icon opens the photo dialog, and idle lets it show.
        activity.findViewById<View>(R.id.ivCamera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Position 1 is the dialog's second item, the gallery choice.
        dialog.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The gallery intent the app started for a result; if none was started, picker.intent
        // throws.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.parse("content://media/picker/0/photo.jpg")
        // The picked URI yields 64 bytes holding 0 through 63.
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        // Delivers RESULT_OK with the URI as data to the request the app made.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    @Test
    fun restaurantChatAboutAnOrderFromRecentOrders() {
        val activity = launch()
        AppStart.waitAway(activity, R.id.splash)
        user = AppStart.signIn()
        val id = order()
        // The order is marked delivered before recent orders is opened.
        StubServer.setOrderStatus(id, "delivered")
        nav(activity).navigate(R.id.recent_orders)
        // The shown order number is the id plus 100000, so order 7 is shown as "Order #100007".
        val number = "${100000 + id}"
        tap(activity, "Order #$number")
        // waitAway returns the destination reached after leaving recent orders, which must be the
        // restaurant chat.
        assertEquals(R.id.restaurant_chat, AppStart.waitAway(activity, R.id.recent_orders))
        // Opening the chat sends an opening message that names the order.
        waitShown(activity, "Hi, I've had an issue with my order. Order $number, ")
        // Exactly one user message (admin 0) is stored, and it carries this order's id.
        assertEquals(listOf("$id"), messages("api/restaurant-chats").filter { it.get("admin").asInt == 0 }.map { it.get("order_id").asString })

        send(activity, "   ")
        // Blank-only input leaves the send button disabled.
        assertFalse(activity.findViewById<View>(R.id.ivSend).isEnabled)
        send(activity, "Where is my food?")
        waitShown(activity, "Where is my food?")
        assertEquals("", activity.findViewById<EditText>(R.id.etMessage).text.toString())
        // Two user messages: the opening one and the typed one.
        assertEquals(2, messages("api/restaurant-chats").count { it.get("admin").asInt == 0 })

        // A true flag sends the reply to the restaurant chat, as the badge test's split shows.
        StubServer.reply(user.id, true, "It left ten minutes ago")
        // The reply appears only once five seconds of looper time have passed.
        later(5)
        waitShown(activity, "It left ten minutes ago")
        assertTrue(shown(activity).contains("Where is my food?"))
    }

    @Test
    fun restaurantChatPhotoAndVoiceNotes() {
        user = AppStart.signIn()
        val id = order()
        // The extras route straight to the restaurant chat for this order at restaurant 1.
        val activity = fromNotification("destination" to "restaurant_chat", "order_id" to "$id", "restaurant_id" to "1")
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.restaurant_chat && screen(activity) is RestaurantChat })

        sendPhoto(activity)
        // image_url may be missing or JSON null; both become an empty string before the suffix
        // check.
        assertTrue(AppStart.waitFor { messages("api/restaurant-chats").any { it.get("image_url")?.takeIf { u -> !u.isJsonNull }?.asString.orEmpty().endsWith(".jpg") } })

        record(activity, 400, ByteArray(32))
        record(activity, 2000, slide = true)
        record(activity, 2000, ByteArray(32))
        // Of the three holds, only the last adds an .m4a message: the 400 ms hold and the
        // slid-away hold add none.
        assertTrue(AppStart.waitFor { messages("api/restaurant-chats").count { it.get("image_url")?.takeIf { u -> !u.isJsonNull }?.asString.orEmpty().endsWith(".m4a") } == 1 })
        assertTrue(AppStart.waitFor { activity.findViewById<View>(R.id.ivPlay) != null })
        // Two user messages in all: the photo and the one voice note.
        assertEquals(2, messages("api/restaurant-chats").count { it.get("admin").asInt == 0 })
    }

    /**
     * Texts of the user's messages (admin 0) in the order the server lists them.
     */
    private fun sentBy(path: String) = messages(path).filter { it.get("admin").asInt == 0 }.map { it.get("message").asString }

    @Test
    fun supportChatGreetingSuggestedQuestionPhotoAndVoiceNote() {
        user = AppStart.signIn()
        val activity = fromNotification("destination" to "alrovik_chat_window")
        waitShown(activity, "Hi, how can we help you today?")
        send(activity, "Hello")
        // After the first message a suggested question appears, and the input row stays hidden
        // until one is tapped.
        waitShown(activity, "I can't sign in")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llInput).visibility)
        tap(activity, "I can't sign in")
        waitShown(activity, "Use Forgot password on the sign-in screen to set a new password.")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llInput).visibility)
        // The tapped suggestion is stored as the user's own message.
        assertEquals(listOf("Hello", "I can't sign in"), sentBy("api/chats"))

        sendPhoto(activity)
        // The photo makes a third user message, and the voice note a fourth.
        assertTrue(AppStart.waitFor { sentBy("api/chats").size == 3 })
        record(activity, 2000, ByteArray(32))
        assertTrue(AppStart.waitFor { sentBy("api/chats").size == 4 })
        val files = messages("api/chats").mapNotNull { it.get("image_url")?.takeIf { u -> !u.isJsonNull }?.asString }
        assertTrue(files.toString(), files.any { it.endsWith(".jpg") } && files.any { it.endsWith(".m4a") })
    }

    /**
     * A 3000dp-tall screen leaves room for all five messages, which the last check reads from the
     * screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun supportChatAfterASendShowsEachMessageOnceAndKeepsTheAnswer() {
        user = AppStart.signIn()
        val activity = launch()
        AppStart.waitAway(activity, R.id.splash)
        nav(activity).navigate(R.id.main_help)
        tap(activity, "Contact Mealbox")
        waitShown(activity, "Hi, how can we help you today?")
        send(activity, "Hello")
        tap(activity, "A payment was declined")
        val answer = "You have not been charged. Please check the card details or pay another way."
        waitShown(activity, answer)
        // the history refetched after the pick has landed (it files the answer in its place), as before a user types
        val pending = AlrovikChat::class.java.getDeclaredField("selectedMsg").apply { isAccessible = true }
        assertTrue(AppStart.waitFor { pending.get(screen(activity)) == null })
        send(activity, "Thanks, it worked with my other card")
        waitShown(activity, "Thanks, it worked with my other card")
        StubServer.reply(user.id, false, "Glad to hear it")
        // Ten seconds of looper time pass before the support reply is expected.
        later(10)
        waitShown(activity, "Glad to hear it")
        val said = listOf("Hello", "A payment was declined", answer, "Thanks, it worked with my other card", "Glad to hear it")
        // filter keeps screen order and duplicates, so equality means each message is shown
        // exactly once and in this order.
        assertEquals(shown(activity).toString(), said, shown(activity).filter { it in said })
    }

    @Test
    fun supportChatHelpWithAnOrder() {
        user = AppStart.signIn()
        // Example: order 12 is shown as "Order #100012".
        val number = "${100000 + order()}"
        val activity = fromNotification("destination" to "alrovik_chat_window")
        waitShown(activity, "Hi, how can we help you today?")
        send(activity, "Hello")
        tap(activity, "I need help with an order")
        waitShown(activity, "Hello, Please select your order for which you seek support")
        // Taps the first order row, whose text starts with "Order from ".
        tap(activity, "Order from ")
        waitShown(activity, "What went wrong with this order?")
        tap(activity, "My order is late")
        waitShown(activity, "Sorry for the wait.")
        val sent = sentBy("api/chats")
        assertEquals(4, sent.size)
        // The third message is the chosen order, written with its shown number.
        assertTrue(sent.toString(), sent[2].startsWith("Order #$number from "))
        // Minus removes the order message, leaving the three typed or tapped texts in order.
        assertEquals(listOf("Hello", "I need help with an order", "My order is late"), sent - sent[2])
    }

    @Test
    fun unreadRepliesReachHelpAndTheBottomBarBadge() {
        user = AppStart.signIn()
        val activity = launch()
        AppStart.waitAway(activity, R.id.splash)
        // One restaurant reply and two support replies.
        StubServer.reply(user.id, true, "Your order is ready")
        StubServer.reply(user.id, false, "Hello from support")
        StubServer.reply(user.id, false, "Anything else?")
        nav(activity).navigate(R.id.main_help)
        // The fourth item of the bottom navigation's menu view, and its badge text.
        val badge = (activity.findViewById<android.view.ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(3).findViewById<android.widget.TextView>(R.id.tvNotification_Badge)
        // The badge counts all three unread replies.
        assertTrue(AppStart.waitFor { badge.isShown && badge.text.toString() == "3" })
        // The help screen splits them: "Chat" with 1 and "Contact Mealbox" with 2.
        assertTrue(shown(activity).toString(), AppStart.waitFor { shown(activity).containsAll(listOf("Chat", "1", "Contact Mealbox", "2")) })
    }
}
