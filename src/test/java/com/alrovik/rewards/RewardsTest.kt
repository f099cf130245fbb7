/*
 * Exercises rewards, referrals and wallet credit through MainActivity under Robolectric with a
 * fixed screen size, against StubServer. Each test starts with the server running, a signed-in
 * user and a saved postcode; the app is only launched later, through home(). Orders are posted
 * over plain HTTP with a bearer token, so they can be made for a second user. Loyalty points and
 * referral credits come from those orders, and the rewards screens then show them. Card payments
 * for credit succeed only when the test tells the stub's billing to approve them; otherwise the
 * card is declined.
 */
package com.alrovik.rewards

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Rewards, referrals and credit from the program's start, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RewardsTest {
    /**
     * The port AppStart.serve returns, used by order() to build the server URL.
     */
    private var port = 0
    private lateinit var user: UserDetails
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the controller on every use, so it always follows the activity launched by the last
     * home(); before home() it throws.
     */
    private val activity get() = controller.get()

    @Before
    fun serve() {
        // A device grants INTERNET at install and creates the manifest's providers at process start (the Facebook SDK
        // initialises in one); Robolectric does neither.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // Creates the Facebook SDK's init provider under the authority given here.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.alrovik.restaurant.FacebookInitProvider")
        port = AppStart.serve()
        // Signing in happens here, before launch, so `user` (token, id, referral code) is
        // available to every test.
        user = AppStart.signIn()
        Application.myPreferences!!.saveCurrentPostcode(
            Gson().fromJson("{\"post_code\":\"LS1 6DT\",\"street\":\"Market Street\",\"post_town\":\"Leeds\"}", Postcode::class.java))
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /**
     * Posts a one-item pickup order as whichever customer the token and id belong to. A null token
     * is sent as the text "Bearer null", and any response code of 400 or above fails the test.
     */
    private fun order(token: String?, customerId: Int) {
        val c = URL(StubServer.baseUrl(port) + "api/orders").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use {
            it.write(Gson().toJson(mapOf("customer_id" to customerId, "restaurant_id" to "1", "order_type" to "pickup",
                "payment_method" to "cod", "carts" to """[{"menu_id":202,"id":2021,"quantity":1}]""")).toByteArray())
        }
        assertTrue(c.responseCode < 400)
    }

    private fun root(): View = activity.window.decorView

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(text: String) = AppStart.waitFor { AppStart.find(root(), text) != null }

    /**
     * Climbs from the given view to the nearest ancestor with a click listener, because text
     * lookups usually return a label inside the clickable row. It then runs the main looper so the
     * click's effects are applied; if no ancestor has a listener, the topmost view reached is
     * tapped.
     */
    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        AppStart.tap(v)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int) = tap(activity.findViewById<View>(id))

    private fun home() {
        controller = AppStart.launch()
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.splash))
    }

    /** Home, the menu, then the "Recommend a friend" offer, as a user reaches the rewards screen. */
    private fun openRewards() {
        home()
        tap(AppStart.find(root(), "Takeaway")!!)
        val offers = activity.findViewById<RecyclerView>(R.id.rvOffers)
        // The strip scrolls by itself; the user swipes to the offer.
        assertTrue(AppStart.waitFor {
            (0 until (offers.adapter?.itemCount ?: 0)).any {
                offers.scrollToPosition(it)
                shadowOf(Looper.getMainLooper()).idle()
                AppStart.find(offers, "Recommend a friend") != null
            }
        })
        tap(AppStart.find(offers, "Recommend a friend")!!)
        // The offer leads straight to the rewards screen.
        assertEquals(R.id.rewards, AppStart.destination(activity))
    }

    private fun openCredit() {
        home()
        nav().navigate(R.id.credit)
        // Navigation is direct here; the looper is run so the credit screen is laid out before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun credit() = activity.findViewById<android.widget.TextView>(R.id.tvCredit).text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The card sheet is read from the latest dialog.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Add credit: [amount] chosen in the dialog opens the card sheet. */
    private fun openCardSheet(amount: Int) {
        tap(R.id.btnAdd)
        val dialog = ShadowDialog.getLatestDialog()
        // Only 50 and 100 map to a radio button; any other amount makes the !! throw.
        dialog.findViewById<RadioButton>(mapOf(50 to R.id.rb50, 100 to R.id.rb100)[amount]!!).isChecked = true
        tap(dialog.findViewById<View>(R.id.tvConfirm))
        assertEquals(R.id.select_card, AppStart.destination(activity))
    }

    /** Add credit: [amount] chosen in the dialog, then the saved card in the card sheet. */
    private fun addCredit(amount: Int) {
        openCardSheet(amount)
        // The saved card appears in the sheet as its last four digits.
        assertTrue(AppStart.waitFor { AppStart.find(sheet(), "**** 4242") != null })
        tap(AppStart.find(sheet(), "**** 4242")!!)
    }

    @Test
    fun referralCodeAndLoyaltyPointsShow() {
        order(user.token, user.id)
        val points = AppStart.call("GET", "api/profile").asJsonObject.get("total_earn_point").asInt
        // A single order must earn between 1 and 99 points, so the "earn more" line is meaningful:
        // 40 points gives "Earn 60 points more".
        assertTrue(points in 1..99)
        openRewards()
        val texts = AppStart.texts(root())
        assertTrue(texts.toString(), texts.containsAll(listOf("Use code: " + user.referral_code, "You have $points points",
            "Earn ${100 - points} points more to get 10% off")))
        // The progress bar's value equals the point count.
        assertEquals(points, activity.findViewById<ProgressBar>(R.id.pbPoints).progress)
    }

    @Test
    fun referralIsSharedOnFacebookWhatsappAndAnyApp() {
        openRewards()
        val shadow = shadowOf(activity)
        tap(R.id.fabFacebook)
        // The Facebook button starts FacebookActivity for a result.
        assertEquals(FacebookActivity::class.java.name, shadow.nextStartedActivityForResult.intent.component!!.className)

        // Starting an activity consults the package manager, as on a device: WhatsApp isn't installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(R.id.fabWhatsapp)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        assertEquals("WhatsApp is not installed.", toast())

        tap(R.id.fabShare)
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user.referral_code!!))

        tap(R.id.tvWebsite)
        assertEquals("https://example.com", shadow.nextStartedActivity.dataString)

        tap(R.id.llHowReferralWorks)
        assertEquals(R.id.about_web_view, AppStart.destination(activity))
        assertEquals("https://www.foodapp.example/users/referralWorks",
            shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun referredPeopleAreListed() {
        // A second user signs up with this user's referral code and places an order, which the
        // history is expected to list as credited.
        val friend = Gson().fromJson(AppStart.call("POST", "api/signup", mapOf("first_name" to "Bob", "last_name" to "Ray",
            "email" to "bob@example.com", "password" to "secret12", "phone_number" to "07700900999",
            "referred_by" to user.referral_code)), UserDetails::class.java)
        order(friend.token, friend.id)
        openRewards()
        tap(R.id.llReferralHistory)
        assertEquals(R.id.rewards_history, AppStart.destination(activity))
        assertTrue(shown("Bob Ray"))
        assertTrue(AppStart.texts(root()).contains("Credited"))
    }

    @Test
    fun creditIsAddedByCardOnceBillingApproves() {
        AppStart.call("POST", "api/cards", mapOf("customer_id" to user.id.toString(), "card_number" to "4242424242424242",
            "exp_month" to "12", "exp_year" to "2030", "service_type" to "normal"))
        openCredit()
        assertTrue(AppStart.waitFor { credit().endsWith("0.00") })
        // The stub's billing approves the next charge; without this, as the next test shows, the
        // card is declined.
        StubServer.billing().approveNext(1)
        addCredit(50)
        assertTrue(AppStart.waitFor { toast() == "Funds added successfully" })
        assertTrue(AppStart.waitFor { credit().endsWith("50.00") })
        assertTrue(AppStart.waitFor { AppStart.texts(root()).containsAll(listOf("Credit added", "Card **** 4242")) })
        // The server's wallet matches the 50 shown on screen.
        assertEquals(50.0, AppStart.call("GET", "api/profile").asJsonObject.get("wallet_amount").asDouble, 0.001)
    }

    @Test
    fun creditNeedsAnAmountAndADeclinedCardAddsNothing() {
        AppStart.call("POST", "api/cards", mapOf("customer_id" to user.id.toString(), "card_number" to "4242424242424242",
            "exp_month" to "12", "exp_year" to "2030", "service_type" to "normal"))
        openCredit()
        assertTrue(shown("No transactions yet"))
        tap(R.id.btnAdd)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.tvConfirm))
        // Confirming with no amount is refused with an error on the field, and the dialog stays
        // open, so it is dismissed by hand.
        assertEquals("Please enter an amount", dialog.findViewById<EditText>(R.id.etFundAmount).error.toString())
        dialog.dismiss()

        addCredit(100)
        assertTrue(AppStart.waitFor { toast() == "Your card was declined" })
        // A decline leaves the app on the credit screen, with no money and no transaction added.
        assertEquals(R.id.credit, AppStart.destination(activity))
        assertEquals(0.0, AppStart.call("GET", "api/profile").asJsonObject.get("wallet_amount").asDouble, 0.001)
        assertTrue(AppStart.find(root(), "No transactions yet") != null)
    }

    @Test
    fun aCardAddedFromTheCardSheetIsOfferedThere() {
        openCredit()
        openCardSheet(50)
        // With no saved card, the sheet only offers to add one.
        assertTrue(AppStart.waitFor { AppStart.find(sheet(), "Add payment type") != null })
        tap(AppStart.find(sheet(), "Add payment type")!!)
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.addcard })
        activity.findViewById<EditText>(R.id.etCardNumber).setText("4242 4242 4242 4242")
        activity.findViewById<EditText>(R.id.etExpDate).setText("12/30")
        activity.findViewById<EditText>(R.id.etCvv).setText("123")
        tap(R.id.btnSave)
        // Saving the card returns to the card sheet, which now lists the new card.
        assertTrue(AppStart.waitFor { AppStart.destination(activity) == R.id.select_card && AppStart.find(sheet(), "**** 4242") != null })
    }
}
