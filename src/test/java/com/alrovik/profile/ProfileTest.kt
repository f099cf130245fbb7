/*
 * Drives the profile, my-details, settings and notification screens end to end. serve starts the
 * stub server and saves a current postcode fetched from it. start then signs a user in (or, for a
 * guest, only marks the welcome as seen), launches MainActivity, gets past the splash (and past
 * login via Skip for a guest), and selects a bottom-bar tab. run pumps the main looper for a time
 * or until a condition holds. tap clicks a shown text's nearest clickable ancestor, and opens
 * checks a navigation target and pops back. Each saved change is checked on the device and again
 * on the server through serverUser.
 */
package com.alrovik.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.auth.AuthSteps
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.Duration

/** Profile, my details, settings and notification preferences, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * controller and activity are set in start, but user only when signed in, so a guest test
     * reading it would throw UninitializedPropertyAccessException.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    private lateinit var user: UserDetails

    @Before
    fun serve() {
        AppStart.serve()
        Application.myPreferences!!.saveCurrentPostcode(Gson().fromJson(AppStart.call("GET", "api/postcodes/LS16DT"), Postcode::class.java))
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /** A signed-in user (or a guest who skipped sign-in) past the splash taps [tab] in the bottom bar. */
    private fun start(tab: Int, signedIn: Boolean = true) {
        // Sign-in is saved before launch so the app starts signed in. A guest is only marked
        // welcomed, so the splash leads to login.
        if (signedIn) user = AppStart.signIn() else Application.myPreferences!!.welcomed(true)
        controller = AppStart.launch()
        activity = controller!!.get()
        if (!signedIn) {
            assertEquals(R.id.login, AppStart.waitAway(activity, R.id.splash))
            tap("Skip")
        }
        // waitAway returns the destination reached after leaving the given one, and both paths
        // must end on home.
        assertEquals(R.id.home, AppStart.waitAway(activity, if (signedIn) R.id.splash else R.id.login))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        run(1)
    }

    /** Lets the main looper and the IO threads run for [seconds], or until [until] holds. */
    private fun run(seconds: Int, until: () -> Boolean = { false }): Boolean {
        // Checks the clock before each round, idles 50 ms of looper time, tests until, then sleeps
        // 20 ms of real time. With the default until it always waits the full time and returns
        // false, serving as a plain pause.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun screen() = AuthSteps.screen(activity)

    /** Taps the shown view with [text] (or the clickable row around it) on the screen on top. */
    private fun tap(text: String, root: View = screen()) {
        var v: View = AppStart.find(root, text) ?: error("no '$text' in " + AppStart.texts(root))
        // A label inside a row may have no listener of its own. This climbs parents until one has
        // a click listener or there is no View parent, and clicks that view.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun tapWhenShown(text: String) {
        // tap still fails with the shown texts if the text never appears within 10 s.
        run(10) { AppStart.find(screen(), text) != null }
        tap(text)
    }

    /** Taps [text]; the navigation goes to [destination], whose screen (of another area) is not built, and back. */
    private fun opens(text: String, destination: Int) {
        val list = screen().findViewById<RecyclerView>(R.id.rvProfile)
        // Entries near the end of the profile list may not be bound yet, so the list is scrolled
        // to its last item when the text is missing.
        if (list != null && AppStart.find(screen(), text) == null) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            run(1)
        }
        tap(text)
        // The text is the failure message, naming the entry that went elsewhere. Popping back
        // restores the screen for the next entry.
        assertEquals(text, destination, nav().currentDestination!!.id)
        nav().popBackStack()
        run(1)
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun choose(item: String) {
        val list = (dialog() as AlertDialog).listView
        // Finds the list position whose adapter item equals the label and clicks it as a user
        // would, for example Choose photo or Remove photo in the photo dialog.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        run(1)
    }

    private fun answer(button: Int) {
        (dialog() as AlertDialog).getButton(button).performClick()
    }

    /**
     * Waits up to 10 s for the latest toast to match. On failure the message shows the toast that
     * was last seen.
     */
    private fun toast(text: String) = assertTrue(ShadowToast.getTextOfLatestToast(),
        run(10) { ShadowToast.getTextOfLatestToast() == text })

    private fun serverUser(): JsonObject = AppStart.call("GET", "api/profile").asJsonObject

    private fun type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)

    private fun error(id: Int) = screen().findViewById<EditText>(id).error?.toString()

    @Test
    fun profileShowsMyDetailsAndOpensEachEntry() {
        start(R.id.profile)
        // The profile list is ready once all 8 entries are in its adapter.
        assertTrue(run(10) { screen().findViewById<RecyclerView>(R.id.rvProfile).adapter!!.itemCount == 8 })
        val texts = AppStart.texts(screen())
        assertTrue(texts.toString(), texts.containsAll(listOf("Ann Lee", user.username, user.phone_number)))
        opens("My Details", R.id.profile_edit)
        opens("Order History", R.id.order_history)
        opens("Dine-in History", R.id.order_history)
        opens("Reservations", R.id.reservation_history)
        opens("Address Book", R.id.address_book)
        opens("Rewards", R.id.rewards)
        opens("Payment Methods", R.id.wallet)
        opens("Credit", R.id.credit)
    }

    @Test
    fun photoIsChangedFromTheGalleryAndRemoved() {
        start(R.id.profile)
        screen().findViewById<View>(R.id.ivCamera).performClick()
        choose("Choose photo")
        // Choose photo starts a GET_CONTENT request for images. The test registers 64 bytes behind
        // a content Uri and returns it as the picked result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val photo = Uri.parse("content://media/external/images/media/42")
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The upload is done once the stored user has an image URL. The server must then have both
        // a profile and a cover image URL.
        assertTrue(run(10) { Application.myPreferences!!.loggedInUserDetails!!.image_url != null })
        val saved = serverUser()
        assertTrue(saved.toString(), saved["image_url"].asString.isNotEmpty() && saved["cover_image_url"].asString.isNotEmpty())

        screen().findViewById<View>(R.id.ivCamera).performClick()
        choose("Remove photo")
        assertTrue(run(10) { Application.myPreferences!!.loggedInUserDetails!!.image_url == null })
        assertTrue(serverUser()["image_url"].isJsonNull)
    }

    @Test
    fun myDetailsAreCheckedThenSaved() {
        start(R.id.profile)
        tapWhenShown("My Details")
        run(2)
        // A space-only first name counts as empty. The fields are then broken and fixed one by
        // one, in the order first name, last name, email, phone.
        type(R.id.etFirstName, " ")
        tap("Save")
        assertEquals("Please enter first name", error(R.id.etFirstName))
        type(R.id.etFirstName, "Bea")
        type(R.id.etLastName, "")
        tap("Save")
        assertEquals("Please enter last name", error(R.id.etLastName))
        type(R.id.etLastName, "Moss")
        type(R.id.etEmail, "bea@")
        tap("Save")
        assertEquals("Please enter valid email", error(R.id.etEmail))
        type(R.id.etEmail, "bea@example.com")
        type(R.id.etPhone, "")
        tap("Save")
        assertEquals("Please enter phone number", error(R.id.etPhone))
        // A two-digit phone passes the empty check but is refused as invalid, by toast rather than
        // by a field error.
        type(R.id.etPhone, "12")
        tap("Save")
        toast("Please enter a valid phone number")

        // A second account is signed up on the server, so its email is already taken when this
        // user tries to switch to it.
        AuthSteps.signUp("taken@example.com", "secret12")
        type(R.id.etPhone, "07700900999")
        type(R.id.etEmail, "taken@example.com")
        tap("Save")
        toast("The email has already been taken")
        type(R.id.etEmail, "bea@example.com")
        tap("Save")
        toast("Profile updated successfully")
        // After saving, the app returns to profile showing the new name. On timeout the message
        // lists the destination, the screen texts and the server's user.
        val back = run(5) { nav().currentDestination!!.id == R.id.profile && AppStart.find(screen(), "Bea Moss") != null }
        assertTrue(activity.resources.getResourceEntryName(nav().currentDestination!!.id) + AppStart.texts(screen()) + serverUser(), back)
        val saved = serverUser()
        // The server keeps the new values, and phone_verify is false after the save.
        assertEquals(listOf("Bea", "Moss", "bea@example.com", "07700900999", "false"),
            listOf("first_name", "last_name", "username", "phone_number", "phone_verify").map { saved[it].asString })
    }

    @Test
    fun phoneIsVerifiedAndPasswordChanged() {
        start(R.id.profile)
        tapWhenShown("My Details")
        run(3)
        screen().findViewById<View>(R.id.tvVerifyPhone).performClick()
        // The server keeps an OTP per username. The test waits for it, reads it from StubServer
        // and types it as the user would.
        assertTrue(run(10) { nav().currentDestination!!.id == R.id.phone_email_verify && StubServer.otp(user.username!!) != null })
        type(R.id.etOtp, StubServer.otp(user.username!!)!!)
        tapWhenShown("Verify")
        assertTrue(run(10) { nav().currentDestination!!.id == R.id.profile_edit })
        assertEquals("true", serverUser()["phone_verify"].asString)
        assertTrue(run(5) { screen().findViewById<TextView>(R.id.tvVerifyPhone).text == "Verified" })
        // The email check opens a bottom sheet, which is popped without verifying.
        screen().findViewById<View>(R.id.tvVerifyEmail).performClick()
        assertTrue(run(3) { nav().currentDestination!!.id == R.id.phone_email_verify_bottomsheet })
        nav().popBackStack()
        run(1)

        tap("Change password")
        assertTrue(run(3) { nav().currentDestination!!.id == R.id.change_password })
        // The checks run in order: missing new password, mismatched confirmation, then the server
        // rejecting a wrong current password. The value typed first is the signed-in account's
        // current password, as the final success shows.
        type(R.id.etOldPassword, "secret12")
        tap("Update")
        assertEquals("Please enter new password", error(R.id.etNewPassword))
        type(R.id.etNewPassword, "secret34")
        type(R.id.etConfirmNewPassword, "secret35")
        tap("Update")
        assertEquals("Confirm password does not match", error(R.id.etConfirmNewPassword))
        type(R.id.etOldPassword, "wrong99")
        type(R.id.etConfirmNewPassword, "secret34")
        tap("Update")
        toast("Your current password is incorrect")
        type(R.id.etOldPassword, "secret12")
        tap("Update")
        toast("Password changed successfully")
        // Signing in through the API with the new password shows that the server stored it.
        val login = AppStart.call("POST", "api/login", mapOf("email" to user.username, "password" to "secret34")).asJsonObject
        assertTrue(login.toString(), login.has("token"))
    }

    @Test
    fun settingsOpenItsScreensLogOutAndDeleteTheAccount() {
        start(R.id.settings, signedIn = false)
        // As a guest there is no Log out, and Notifications leads to login instead of its own
        // screen.
        assertFalse(AppStart.texts(screen()).contains("Log out"))
        opens("Notifications", R.id.login)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile
        run(1)
        assertTrue(AppStart.texts(screen()).contains("Guest"))
        tap("Sign in")
        assertEquals(R.id.login, nav().currentDestination!!.id)
        // The account is created on the server directly, then signed into through the login form.
        val account = AuthSteps.signUp("ann@example.com", "secret12")
        run(1)
        type(R.id.etEmail, "ann@example.com")
        type(R.id.etPassword, "secret12")
        tap("Sign in")
        assertTrue(run(10) { Application.myPreferences!!.loggedInUserDetails != null && nav().currentDestination!!.id != R.id.login })

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settings
        run(1)
        opens("About", R.id.about)
        opens("Help", R.id.main_help)
        opens("Feedback", R.id.feedback)
        opens("Notifications", R.id.notification)
        tap("Log out")
        // Both Log out and Delete account ask for confirmation first, and each ends on login with
        // the saved user cleared.
        answer(AlertDialog.BUTTON_POSITIVE)
        run(1)
        assertEquals(R.id.login, nav().currentDestination!!.id)
        assertNull(Application.myPreferences!!.loggedInUserDetails)

        type(R.id.etEmail, "ann@example.com")
        type(R.id.etPassword, "secret12")
        tap("Sign in")
        assertTrue(run(10) { Application.myPreferences!!.loggedInUserDetails != null && nav().currentDestination!!.id != R.id.login })
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settings
        run(1)
        tap("Delete account")
        answer(AlertDialog.BUTTON_POSITIVE)
        toast("Your account has been deleted")
        assertEquals(R.id.login, nav().currentDestination!!.id)
        assertNull(Application.myPreferences!!.loggedInUserDetails)
        val login = AppStart.call("POST", "api/login", mapOf("email" to account["username"].asString, "password" to "secret12"))
        // The API's login reply for the deleted account carries deleted_status Y.
        assertEquals("Y", login.asJsonObject["deleted_status"].asString)
    }

    @Test
    fun notificationChoicesAreSavedAndShownAgain() {
        start(R.id.settings)
        tap("Notifications")
        run(2) { activity.findViewById<ViewPager>(R.id.viewPager)?.adapter != null }
        // Pages map to positions 0 push, 1 sms and 2 email. As in InfoTest's page, the child is
        // found by the switch it holds, since children need not be in order.
        fun page(switch: Int): View {
            val pager = activity.findViewById<ViewPager>(R.id.viewPager)
            pager.currentItem = listOf(R.id.switchPush, R.id.switchSms, R.id.switchEmail).indexOf(switch)
            run(1)
            return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.findViewById<View>(switch) != null }
        }
        var push = page(R.id.switchPush)
        // Push starts switched on. Unticking one event stores 0 for push_placed in the saved user
        // and on the server.
        assertTrue(push.findViewById<CompoundButton>(R.id.switchPush).isChecked)
        push.findViewById<CheckBox>(R.id.cbPushPlaced).performClick()
        assertTrue(run(5) { Application.myPreferences!!.loggedInUserDetails!!.notification_events?.get("push_placed") == "0" })
        assertEquals("0", serverUser()["notification_events"].asJsonObject["push_placed"].asString)
        var sms = page(R.id.switchSms)
        sms.findViewById<View>(R.id.switchSms).performClick()
        assertTrue(run(5) { Application.myPreferences!!.loggedInUserDetails!!.sms_notification == "0" })
        assertEquals("0", serverUser()["sms_notification"].asString)
        // Turning the SMS switch off saves 0 and disables its event boxes.
        assertFalse(sms.findViewById<CheckBox>(R.id.cbSmsBooked).isEnabled)

        nav().popBackStack()
        run(1)
        // Reopening the screen must show the saved choices: placed unticked, accepted still
        // ticked, SMS off and email on.
        tap("Notifications")
        run(2) { activity.findViewById<ViewPager>(R.id.viewPager)?.adapter != null }
        push = page(R.id.switchPush)
        assertFalse(push.findViewById<CheckBox>(R.id.cbPushPlaced).isChecked)
        assertTrue(push.findViewById<CheckBox>(R.id.cbPushAccepted).isChecked)
        sms = page(R.id.switchSms)
        assertFalse(sms.findViewById<CompoundButton>(R.id.switchSms).isChecked)
        assertTrue(page(R.id.switchEmail).findViewById<CompoundButton>(R.id.switchEmail).isChecked)
    }
}
