/*
 * Drives the login screen under Robolectric against the stub server. Each test first creates its
 * accounts directly through AuthSteps.signUp and AuthSteps.call, then uses AuthSteps.toLogin to
 * get from the splash and welcome screens to login. It then types into fields, taps buttons and
 * steps the main looper until a navigation or a toast appears. Results are checked on screen, in
 * Application.myPreferences, and in the app's cart database, where sign-in leaves what it stores.
 * The server is started before each test, ahead of any sign-up. It is stopped after the activity
 * is finished.
 */
package com.alrovik.auth

import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.auth.AuthSteps.click
import com.alrovik.auth.AuthSteps.error
import com.alrovik.auth.AuthSteps.type
import com.alrovik.auth.AuthSteps.waitFor
import com.alrovik.auth.AuthSteps.waitToast
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing in from the login screen the welcome screen leads to. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun serve() {
        // Runs before every test, so the sign-ups inside each test body reach a running server.
        AppStart.serve()
    }

    @After
    fun stop() {
        // JUnit runs this after every test, pass or fail. The app is finished first and the server
        // stopped after it.
        AppStart.finish()
        StubServer.stop()
    }

    @Test
    fun signInSavesTheUserAndRestoresTheServerCart() {
        // The sign-up answer carries the new account's token, which the cart request below sends
        // as its Bearer header.
        val token = AuthSteps.signUp("ann@example.com", "secret1").get("token").asString
        // Stores a server-side cart holding two of menu item 102 for the account before the app
        // signs in. The test then looks for that cart in the app's local database.
        AuthSteps.call("POST", "api/cart", JsonObject().apply {
            addProperty("customer_id", 1)
            add("carts", JsonArray().apply { add(JsonObject().apply { addProperty("menu_id", 102); addProperty("quantity", 2) }) })
        }, token)
        val activity = AuthSteps.toLogin()
        type(activity, R.id.etEmail, "ann@example.com")
        type(activity, R.id.etPassword, "secret1")
        click(activity, "Sign in")
        // Postcode belongs to another area, so build stays false and its screen is not built.
        waitFor(activity, R.id.postcode)
        // Lee is signUp's default last name, so this shows that the server's user record was saved
        // to preferences.
        assertEquals("Lee", Application.myPreferences!!.loggedInUserDetails!!.last_name)
        // Each call reads the cart DAO on a fresh single-thread executor and blocks on the Future.
        // The read therefore runs off the test's main thread.
        val cart = { Executors.newSingleThreadExecutor().submit(Callable { Application.appDatabase!!.cartDao()!!.getAll() }).get() }
        // The cart is copied on a thread of its own as the app goes on to the postcode screen (another area's).
        repeat(100) { if (cart().isEmpty()) Thread.sleep(50) }
        // The loop above waits at most 100 × 50 ms, about 5 seconds. If the cart is still empty,
        // indexing [0] throws instead of failing an assertion. The name Pepperoni was never sent
        // in the cart request, so it comes from the server's menu for id 102.
        assertEquals("Pepperoni", cart()[0].menu_name)
        assertEquals(2, cart()[0].quantity)
    }

    @Test
    fun inputChecksWrongPasswordAndBlockedAccount() {
        // Creates an account and deletes it with its own token. The test expects signing in with
        // it later to be answered as blocked.
        val blocked = AuthSteps.signUp("bob@example.com", "secret1")
        AuthSteps.call("DELETE", "api/users/" + blocked.get("id").asInt, token = blocked.get("token").asString)
        AuthSteps.signUp("ann@example.com", "secret1")
        val activity = AuthSteps.toLogin()
        // With both fields empty, only the email error is expected. The checks therefore run one
        // field at a time, each fixed before the next tap.
        click(activity, "Sign in")
        assertEquals("Please enter email", error(activity, R.id.etEmail))
        type(activity, R.id.etEmail, "ann@")
        click(activity, "Sign in")
        assertEquals("Please enter valid email", error(activity, R.id.etEmail))
        type(activity, R.id.etEmail, "ann@example.com")
        click(activity, "Sign in")
        assertEquals("Please enter password", error(activity, R.id.etPassword))
        // A wrong password passes the local checks and goes to the server. The refusal shows only
        // as a toast, which waitToast polls for while stepping the looper.
        type(activity, R.id.etPassword, "wrong")
        click(activity, "Sign in")
        waitToast("Invalid email or password")
        type(activity, R.id.etEmail, "bob@example.com")
        type(activity, R.id.etPassword, "secret1")
        click(activity, "Sign in")
        waitToast("Sorry, this account is blocked, Please login with another account")
        // After the blocked answer the app stays on login, and nothing is stored as the signed-in
        // user.
        assertEquals(R.id.login, AppStart.destination(activity))
        assertEquals(null, Application.myPreferences!!.loggedInUserDetails)
    }

    @Test
    fun aUserWithoutFullNameIsSentToProfileEdit() {
        // An empty last name gives an account without a full name. Sign-in must then route to
        // profile_edit instead of postcode.
        AuthSteps.signUp("ann@example.com", "secret1", last = "")
        val activity = AuthSteps.toLogin()
        type(activity, R.id.etEmail, "ann@example.com")
        type(activity, R.id.etPassword, "secret1")
        click(activity, "Sign in")
        waitFor(activity, R.id.profile_edit)
    }

    @Test
    fun googleSignInResultSignsIn() {
        // Sets google_login in the stub restaurant's settings before the app starts.
        StubServer.setRestaurant("google_login", "y")
        val activity = AuthSteps.toLogin()
        // The tap goes to the first child inside gplusButton.
        AuthSteps.screen(activity).findViewById<ViewGroup>(R.id.gplusButton).getChildAt(0).performClick()
        // Robolectric records the started intent instead of opening it, so the test answers it
        // itself below.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The sign-in activity must be declared in the app's manifest, or a device can't open it.
        assertTrue(activity.packageManager.queryIntentActivities(started.intent, 0).isNotEmpty())
        // Builds a signed-in Google account from JSON in place of a real sign-in. Only its email
        // is checked afterwards.
        val account = GoogleSignInAccount.zaa(
            """{"id":"g-42","email":"gail@example.com","givenName":"Gail","familyName":"Ng","expirationTime":4102444800,"obfuscatedIdentifier":"g-42","grantedScopes":[]}"""
        )
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // Google gives no phone number, so the new account is sent to complete its profile.
        waitFor(activity, R.id.profile_edit)
        // username holds the Google email, so the saved user is the account created from this
        // Google result.
        assertEquals("gail@example.com", Application.myPreferences!!.loggedInUserDetails!!.username)
    }

    @Test
    fun skipBrowsesAsGuest() {
        val activity = AuthSteps.toLogin()
        // Skip goes on to postcode with isLoginSkipped set and no user saved.
        click(activity, "Skip")
        waitFor(activity, R.id.postcode)
        assertTrue(Application.myPreferences!!.isLoginSkipped)
        assertEquals(null, Application.myPreferences!!.loggedInUserDetails)
    }
}
