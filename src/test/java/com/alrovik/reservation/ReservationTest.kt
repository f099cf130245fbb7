/*
 * Drives the reservation screens end to end under Robolectric against StubServer. Each test signs
 * a user in through AppStart, launches MainActivity and waits past the splash to home before it
 * touches any view. Bookings are either made through the UI (Takeaway, the book-a-table button,
 * guests, date, time, confirm) or posted straight to the server with book(). They are then read
 * back with booking(id) to check what the server stored. A status changed on the server only
 * appears once the screen is made to reload, by a broadcast or by a list refresh.
 */
package com.alrovik.reservation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Postcode
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.reservation.MakeReservation
import com.alrovik.ui.reservation_history.ReservationsPreviousFragment
import com.alrovik.ui.reservation_history.ReservationsUpcomingFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Table reservations from the program's start: booking and tracking, the two lists, cancelling. */
@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    /**
     * Both are set by start(), so any helper that reads the activity before start() throws because
     * the lateinit is uninitialised.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Stays empty until start() stores the signed-in user's id, so book() and the verification
     * calls must come after start().
     */
    private var userId = ""
    /**
     * Every booking in these tests uses a date one week ahead, and the assertions expect those
     * bookings under the upcoming tab.
     */
    private val day = LocalDate.now().plusDays(7)

    @Before
    fun serve() {
        AppStart.serve()
    }

    @After
    fun stop() {
        // The app is finished before the stub server is stopped.
        AppStart.finish()
        StubServer.stop()
    }

    /** A signed-in user, whose phone was verified with the server's code if [verified]; the app starts on home. */
    private fun start(verified: Boolean = true) {
        // When verified, a code is sent and then confirmed with the one the stub recorded for this
        // user. The local copy is also marked verified and saved, so the launched app sees a
        // verified phone; without this, booking leads to the verification screen.
        val user = AppStart.signIn()
        userId = user.id.toString()
        if (verified) {
            AppStart.call("POST", "api/otp/send", mapOf("id" to userId))
            AppStart.call("POST", "api/otp/verify", mapOf("id" to userId, "type" to "phone", "otp" to StubServer.otp(userId)))
            user.phone_verify = "true"
            Application.myPreferences!!.saveLoggedInUserDetails(user)
        }
        Application.myPreferences!!.saveCurrentPostcode(Gson().fromJson("{\"post_code\":\"LS1 6DT\"}", Postcode::class.java))
        controller = AppStart.launch()
        activity = controller.get()
        // waitAway reports where navigation lands after the splash, and every test here needs it
        // to be home.
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.splash))
    }

    private fun root(): View = activity.window.decorView
    private fun shown() = AppStart.texts(root())
    /** Runs what the main looper has queued (UI work only: what waits on the server goes through AppStart.waitFor). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Waits until the nav host's newest child fragment is a dialog, which is how the time sheet
     * and the details editor open.
     */
    private fun dialogOnTop() = assertTrue(AppStart.waitFor { top() is DialogFragment })
    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * The last fragment in the child manager is the one most recently added, i.e. the visible
     * screen or a dialog over it.
     */
    private fun top(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()
    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Posts n identical bookings straight to the server for this user. The list and cancel tests
     * read them back as ids 1 and 2 upward.
     */
    private fun book(n: Int) = repeat(n) {
        AppStart.call("POST", "api/reservations", mapOf("customer_id" to userId, "restaurant_id" to "1",
            "customer_name" to "Ann Lee", "guest_count" to "2", "booking_phone" to "07700900123",
            "booking_date" to day.toString(), "booking_time" to "07:30 PM"))
    }

    private fun booking(id: Int) = AppStart.call("GET", "api/reservations/$id").asJsonObject

    /** From home: Takeaway, then the book-a-table button of the menu. */
    private fun openBooking(verified: Boolean = true) {
        start(verified)
        (AppStart.find(root(), "Takeaway")!!.parent as View).performClick()
        assertTrue(AppStart.waitFor { activity.findViewById<View>(R.id.ivReservation)?.isShown == true })
        AppStart.tap(activity.findViewById(R.id.ivReservation))
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.reservation })
        // The times come from the restaurant's opening hours, which arrive from the server after the screen opens.
        assertTrue(AppStart.waitFor { (top() as? MakeReservation)?.getViewModel()?.lvRestaurantDetail?.value?.status == Status.SUCCESS })
    }

    private fun list(tab: Fragment) = tab.requireView().findViewById<RecyclerView>(R.id.rvReservations)

    /** Two guests, [day] from the date picker, 00:30 from the time sheet. */
    private fun chooseGuestsDateAndTime() {
        activity.findViewById<View>(R.id.rbTwo).performClick()
        activity.findViewById<View>(R.id.llReservationDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the chosen date reach the screen before the time sheet is opened; bookingChecks
        // shows the time sheet refuses to open without a date.
        idle()
        activity.findViewById<View>(R.id.llReservationTime).performClick()
        dialogOnTop()
        val sheet = (top() as DialogFragment).dialog!!.window!!.decorView
        (AppStart.find(sheet, "00:30")!!.parent as View).performClick()
        // The sheet closes itself once a time is picked.
        assertTrue(AppStart.waitFor { top() !is DialogFragment })
    }

    @Test
    fun bookATableAndTrackIt() {
        openBooking()
        // The booking name starts as the signed-in user's name.
        assertTrue(shown().toString(), shown().contains("Ann Lee"))
        chooseGuestsDateAndTime()
        activity.findViewById<View>(R.id.tvChange).performClick()
        dialogOnTop()
        val details = (top() as DialogFragment).dialog!!.window!!.decorView
        details.findViewById<EditText>(R.id.etFirstName).setText("Bob")
        details.findViewById<EditText>(R.id.etLastName).setText("Ray")
        details.findViewById<EditText>(R.id.etPhone).setText("07700900999")
        AppStart.find(details, "Confirm")!!.performClick()
        // The details dialog writes the new name and phone back into the booking screen.
        assertTrue(shown().toString(), AppStart.waitFor { shown().containsAll(listOf("Bob Ray", "07700900999")) })
        activity.findViewById<EditText>(R.id.etInstructions).setText("Window seat")
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.track_order && shown().contains("Your reservation has been placed") })
        // The assertions expect booking id 1 to show as BK1001.
        assertTrue(shown().toString(), shown().containsAll(listOf("BK1001", "Name: Bob Ray", "Guest count: 2",
            "Phone number: 07700900999", "Booking instructions: Window seat")))
        val b = booking(1)
        assertEquals(day.toString(), b.get("booking_date").asString)
        // The 00:30 picked in the sheet is stored in 12-hour form as 12:30 AM.
        assertEquals("12:30 AM", b.get("booking_time").asString)

        StubServer.setReservationStatus("1", "approved")
        // After this local broadcast with refresh set, the test expects the tracking screen to
        // reload and show the server's new status.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("pushNotification").putExtra("refresh", true))
        assertTrue(AppStart.waitFor { shown().contains("Your reservation has been approved") })
    }

    @Test
    fun anUnverifiedPhoneIsVerifiedBeforeBooking() {
        openBooking(verified = false)
        chooseGuestsDateAndTime()
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        // Both conditions are awaited because the code is read from the stub on the next line and
        // must already have been issued.
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.phone_email_verify && StubServer.otp(userId) != null })
        activity.findViewById<EditText>(R.id.etOtp).setText(StubServer.otp(userId))
        // The Verify button only appears after a code has been entered.
        assertTrue(AppStart.waitFor { AppStart.find(root(), "Verify") != null })
        AppStart.find(root(), "Verify")!!.performClick()
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.track_order && shown().contains("Your reservation has been placed") })
        // The booking is placed after verification without being confirmed again.
        assertEquals("2", booking(1).get("guest_count").asString)
    }

    @Test
    fun bookingChecks() {
        openBooking()
        activity.findViewById<View>(R.id.llReservationTime).performClick()
        // Opening the time sheet before a date is chosen is refused with a toast.
        assertEquals("Please select a date first", toast())
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        // Confirming with no guest count chosen is refused with a toast.
        assertEquals("Please select the number of guests", toast())

        activity.findViewById<View>(R.id.tvChange).performClick()
        dialogOnTop()
        val dialog = top() as DialogFragment
        val details = dialog.dialog!!.window!!.decorView
        val first = details.findViewById<EditText>(R.id.etFirstName)
        val phone = details.findViewById<EditText>(R.id.etPhone)
        first.setText("")
        AppStart.find(details, "Confirm")!!.performClick()
        assertEquals("Please enter first name", first.error)
        first.setText("Bob")
        phone.setText("0770")
        AppStart.find(details, "Confirm")!!.performClick()
        // A four-digit phone fails validation.
        assertEquals("Please enter valid phone number ", phone.error)
        idle()
        // After a failed check, the details dialog stays open and navigation stays on its
        // destination.
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(R.id.change_reservation_detail, AppStart.destination(activity))
    }

    @Test
    fun upcomingAndPreviousReservations() {
        val tabs = openHistoryWith(21)
        val upcoming = tabs.first { it is ReservationsUpcomingFragment }
        val previous = tabs.first { it is ReservationsPreviousFragment }
        // The upcoming list loads 20 items at first; scrolling to the last one (position 19)
        // brings in the 21st.
        assertTrue(AppStart.waitFor { list(upcoming).adapter?.itemCount == 20 })
        list(upcoming).scrollToPosition(19)
        assertTrue(AppStart.waitFor { list(upcoming).adapter!!.itemCount == 21 })
        // The previous tab starts empty because every booking is upcoming.
        assertTrue(AppStart.waitFor { AppStart.texts(previous.requireView()).contains("Seems like you don't have any previous reservations.") })

        StubServer.setReservationStatus("1", "rejected")
        // After booking 1 is rejected on the server, refreshing moves it from the upcoming tab to
        // the previous tab, leaving 20 upcoming.
        refresh(previous)
        assertTrue(AppStart.waitFor { AppStart.texts(previous.requireView()).contains("Booking #BK1001") })
        refresh(upcoming)
        assertTrue(AppStart.waitFor { list(upcoming).adapter!!.itemCount == 20 })
    }

    private fun openHistoryWith(bookings: Int): List<Fragment> {
        start()
        book(bookings)
        nav().navigate(R.id.reservation_history)
        // Waits until both tabs are attached under the history screen before returning them.
        assertTrue(AppStart.waitFor { top().childFragmentManager.fragments.size >= 2 })
        return top().childFragmentManager.fragments
    }

    /** What a pull on the list does. */
    private fun refresh(tab: Fragment) {
        val layout = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Reads the private mListener field of SwipeRefreshLayout and calls its onRefresh
        // directly, running the refresh without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun cancelWithAReasonOrWithout() {
        val tabs = openHistoryWith(2)
        val upcoming = tabs.first { it is ReservationsUpcomingFragment }
        // Always cancels the first "Cancel booking" found; the assertions show this is the card of
        // the newest booking (id 2 first, then id 1).
        fun cancelFirst(): View {
            assertTrue(AppStart.waitFor { AppStart.find(upcoming.requireView(), "Cancel booking") != null })
            AppStart.find(upcoming.requireView(), "Cancel booking")!!.performClick()
            assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            return ShadowDialog.getLatestDialog()!!.window!!.decorView
        }
        var dialog = cancelFirst()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming with an empty reason is refused with an error on the field, and the dialog
        // stays open.
        assertEquals("Please enter cancellation reason", dialog.findViewById<EditText>(R.id.etReason).error)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        dialog.findViewById<EditText>(R.id.etReason).setText("Plans changed")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(AppStart.waitFor { list(upcoming).adapter!!.itemCount == 1 })
        assertEquals("Booking cancelled successfully", toast())
        // The reason is stored with the cancelled booking.
        assertEquals("cancel", booking(2).get("status").asString)
        assertEquals("Plans changed", booking(2).get("cancel_reason").asString)

        dialog = cancelFirst()
        // Skipping the reason still cancels; with no bookings left, the empty-list message shows.
        dialog.findViewById<View>(R.id.tvSkipReason).performClick()
        assertTrue(AppStart.waitFor {
            list(upcoming).adapter!!.itemCount == 0 &&
                AppStart.texts(upcoming.requireView()).contains("Seems like you don't have any reservations yet.")
        })
        assertEquals("cancel", booking(1).get("status").asString)
    }
}
