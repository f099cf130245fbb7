/*
 * These Robolectric tests drive MainActivity through the help categories, FAQ answers, the about
 * pages and the feedback form, with StubServer answering the network calls. Before each test the
 * server is started and the welcomed flag is set. open() then launches the activity and navigates
 * straight to the screen under test, and after each test both the activity and the server are
 * stopped. The checks read the visible texts under the decor view, the current navigation
 * destination, the latest toast and the feedback StubServer has recorded. Robolectric runs posted
 * main-thread work only when the main looper is idled, so every click is followed by an idle or by
 * a wait.
 */
package com.alrovik.help

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Help, FAQ, about and feedback, from the program's start (Settings' Help, About and Feedback rows lead there). */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * Set by each open() call to the controller of the activity that open() launched.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun serve() {
        AppStart.serve()
        // This runs before every test, so the flag is already stored when open() launches the
        // activity.
        Application.myPreferences!!.welcomed(true)
    }

    @After
    fun stop() {
        // JUnit runs this after every test, including failed ones, so no activity or stub server
        // is left running into the next test.
        AppStart.finish()
        StubServer.stop()
    }

    /** Past the splash, opens [destination] as the Settings row of that name does. */
    private fun open(destination: Int): MainActivity {
        controller = AppStart.launch()
        val activity = controller!!.get()
        AppStart.waitAway(activity, R.id.splash)
        // The Settings screen is skipped: the destination id is navigated to directly, as the
        // matching Settings row would do.
        nav(activity).navigate(destination)
        // Without this idle the navigation's fragment transaction stays queued, and the new
        // screen's views would not exist yet.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Returns AppStart.waitFor's result. containsAll ignores order and repeats, so a count such as
     * "1" passes if that text appears anywhere on screen.
     */
    private fun shows(activity: MainActivity, vararg texts: String) =
        AppStart.waitFor { AppStart.texts(activity.window.decorView).containsAll(texts.toList()) }

    /** Taps the row titled [title] and waits out the help screens' two-second tap debounce. */
    private fun tap(activity: MainActivity, title: String) {
        // The title found is a text view, and the click goes to its parent, the row that holds the
        // listener.
        AppStart.find(activity.window.decorView, title)!!.let { (it.parent as View).performClick() }
        // idleFor moves the looper clock two seconds forward, so the next tap in the same test
        // falls outside the debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun categoriesShowWithTheChatCounts() {
        val user = AppStart.signIn()
        // One reply has true and two have false, which gives the expected counts "1" and "2"
        // beside the two chat rows.
        StubServer.reply(user.id, true, "Your order is on its way")
        StubServer.reply(user.id, false, "How can we help?")
        StubServer.reply(user.id, false, "Are you still there?")
        val activity = open(R.id.main_help)
        // The first argument is the failure message, so a failed check prints every text that the
        // screen did show.
        assertTrue(AppStart.texts(activity.window.decorView).toString(),
            shows(activity, "Help", "Orders", "Account", "Chat", "1", "Contact Mealbox", "2"))
    }

    @Test
    fun readAnAnswerAndFollowItsInAppLink() {
        AppStart.signIn()
        val activity = open(R.id.main_help)
        // Waits until the categories have loaded, since the tap below needs the row to exist.
        assertTrue(shows(activity, "Orders"))
        tap(activity, "Orders")
        assertEquals(R.id.help_faq, AppStart.destination(activity))
        assertTrue(shows(activity, "Where is my order?", "Can I cancel my order?"))
        tap(activity, "Where is my order?")
        assertEquals(R.id.faq_question, AppStart.destination(activity))
        val answer = activity.findViewById<TextView>(R.id.tvAnswer)
        assertEquals("Open your orders and tap Track order to see its status.", answer.text.toString())
        val text = answer.text as Spanned
        // single() fails unless the answer holds exactly one clickable span, and the span is then
        // clicked directly with the answer view.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(answer)
        // The in-app link leads away from the answer to the order history screen.
        assertEquals(R.id.order_history, AppStart.waitAway(activity, R.id.faq_question))
        // The answer stays underneath the order history, so Back returns to it.
        assertEquals(R.id.faq_question, nav(activity).previousBackStackEntry!!.destination.id)
    }

    @Test
    fun helpLeftRightAfterATapStillOpensARowWhenOpenedAgain() {
        val activity = open(R.id.main_help)
        assertTrue(shows(activity, "Orders"))
        // Taps without tap(), so only a plain idle follows and the two-second debounce started
        // here is still running when Help is left.
        AppStart.find(activity.window.decorView, "Orders")!!.let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Two back presses: the first leaves the FAQ screen that the tap opened, and the second
        // leaves Help.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        nav(activity).navigate(R.id.main_help)
        assertTrue(shows(activity, "Orders"))
        // The row must open again after Help is reopened, even though the earlier tap's debounce
        // was never waited out.
        tap(activity, "Orders")
        assertEquals(R.id.help_faq, AppStart.destination(activity))
    }

    @Test
    fun chatEntriesSendGuestsToSignIn() {
        // No signIn here, so both chat rows are tapped as a guest.
        val activity = open(R.id.main_help)
        assertTrue(shows(activity, "Contact Mealbox"))
        tap(activity, "Contact Mealbox")
        assertEquals(R.id.login, AppStart.destination(activity))
        // Popping the login screen returns to Help for the second chat row.
        nav(activity).popBackStack()
        assertTrue(shows(activity, "Chat"))
        tap(activity, "Chat")
        assertEquals(R.id.login, AppStart.destination(activity))

        // The test signs in while the login screen is still on top, and the pop below returns to a
        // Help screen that now sees a user.
        AppStart.signIn()
        nav(activity).popBackStack()
        assertTrue(shows(activity, "Chat"))
        tap(activity, "Chat")
        assertEquals(R.id.recent_orders, AppStart.destination(activity))
    }

    @Test
    fun aboutOpensItsPages() {
        val activity = open(R.id.about)
        assertTrue(AppStart.texts(activity.window.decorView).contains("Version 1.0"))
        activity.findViewById<View>(R.id.llPrivacyPolicy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.about_web_view, AppStart.destination(activity))
        // The WebView shadow records the last URL given to the view, so the test checks the
        // address the privacy row loads without any page being fetched.
        assertEquals("https://example.com/privacy-policy", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Privacy Policy", activity.findViewById<TextView>(R.id.tvScreenTitle).text.toString())
    }

    @Test
    fun sendFeedbackWithASubjectAndAMessage() {
        AppStart.signIn()
        val activity = open(R.id.feedback)
        // The subject row opens a screen of its own; the chosen subject comes back to the feedback
        // form when that screen's submit is tapped.
        activity.findViewById<View>(R.id.rlTextSubject).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.feedback_subject, AppStart.destination(activity))
        activity.findViewById<RadioButton>(R.id.rbSuggestions).performClick()
        // tvSubmit exists on both screens, and findViewById finds the one in the view currently
        // shown, here the subject screen's.
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.feedback, AppStart.destination(activity))
        assertEquals("Suggestions", activity.findViewById<TextView>(R.id.tvSubject).text.toString())
        activity.findViewById<EditText>(R.id.etFeedback).setText("Please add dark mode")
        // This second submit, on the feedback form, sends the subject and the message.
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        // Sending is asynchronous, so the test polls until the thank-you toast appears.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Thank you for your feedback" })
        // The server recorded exactly one entry, the subject and the message joined by ": ".
        assertEquals(listOf("Suggestions: Please add dark mode"), StubServer.feedback())
        // After a successful send the app leaves the feedback screen.
        assertTrue(R.id.feedback != AppStart.destination(activity))
    }

    @Test
    fun feedbackRefusesEmptyFields() {
        // Guest and nothing filled in: every check below must reject its input before anything
        // reaches the server.
        val activity = open(R.id.feedback)
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("Please choose a subject", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.rlTextSubject).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting with no radio button chosen keeps the subject screen open.
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(R.id.feedback_subject, AppStart.destination(activity))
        // Choosing Other shows a text field for a typed subject.
        activity.findViewById<RadioButton>(R.id.rbOther).performClick()
        val typed = activity.findViewById<EditText>(R.id.etFeedbackSubject)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlEditextSubject).visibility)
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        // An empty typed subject is refused with an error on the field rather than a toast.
        assertEquals("Please enter a subject", typed.error)
        typed.setText("Delivery area")
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Delivery area", activity.findViewById<TextView>(R.id.tvSubject).text.toString())

        activity.findViewById<View>(R.id.tvSubmit).performClick()
        // With a subject set, an empty message is refused with an error on the message field.
        assertEquals("Please enter your feedback", activity.findViewById<EditText>(R.id.etFeedback).error)
        shadowOf(Looper.getMainLooper()).idle()
        // The idle first lets any queued send run, so the empty list shows that none of the
        // refused submits sent feedback.
        assertEquals(emptyList<String>(), StubServer.feedback())
    }
}
