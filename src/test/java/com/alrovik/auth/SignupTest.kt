/*
 * Covers account creation on the signup screen in three forms. The first is the full form from the
 * login screen's Sign up. The second is a guest form reached with redirectTo set to
 * takeaway_order. The third is a form with a referral field, which shows once the referral setting
 * has been saved. Each test ends by checking what sign-up stored in Application.myPreferences, or
 * what the server now holds for the new account.
 */
package com.alrovik.auth

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.auth.AuthSteps.click
import com.alrovik.auth.AuthSteps.error
import com.alrovik.auth.AuthSteps.screen
import com.alrovik.auth.AuthSteps.stepUntil
import com.alrovik.auth.AuthSteps.type
import com.alrovik.auth.AuthSteps.waitFor
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating an account from the login screen's "Sign up", and as a guest on the way to an order. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    @Before
    fun serve() {
        AppStart.serve()
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    @Test
    fun signUpChecksEachFieldThenCreatesTheAccount() {
        val activity = AuthSteps.toLogin()
        click(activity, "Sign up")
        // build = true lets the form be built, since the test types into it and reads its errors.
        waitFor(activity, R.id.signup, build = true)
        // Each triple is a field, a value to type into it, and the error expected before that
        // value is typed. Email appears twice: bob@ clears the emptiness error and then meets the
        // format error.
        val checks = listOf(
            Triple(R.id.etFirstName, "Bob", "Please enter first name"),
            Triple(R.id.etLastName, "Ray", "Please enter last name"),
            Triple(R.id.etEmail, "bob@", "Please enter email"),
            Triple(R.id.etEmail, "bob@example.com", "Please enter valid email"),
            Triple(R.id.etMobile, "07700900456", "Please enter mobile number"),
            Triple(R.id.etPassword, "secret2", "Please enter password"),
            Triple(R.id.etConfirmPassword, "secret2", "Password does not match"),
        )
        for ((field, value, message) in checks) {
            click(activity, "Sign up")
            assertEquals(message, error(activity, field))
            type(activity, field, value)
        }
        // After the last pass every field holds a valid value, so this tap creates the account.
        click(activity, "Sign up")
        waitFor(activity, R.id.postcode)
        val user = Application.myPreferences!!.loggedInUserDetails!!
        // The saved username is the email typed into the form.
        assertEquals("bob@example.com", user.username)
    }

    @Test
    fun guestSignUpNeedsNoPasswordAndGoesOnToTheOrder() {
        val activity = AuthSteps.toLogin()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates the login-to-signup action directly, passing the redirectTo argument.
        host.navController.navigate(R.id.action_login_to_signup, bundleOf("redirectTo" to "takeaway_order"))
        waitFor(activity, R.id.signup, build = true)
        // The password field is hidden in this mode, so only the name, email and mobile are filled
        // before sending.
        assertEquals(View.GONE, screen(activity).findViewById<View>(R.id.etPassword).visibility)
        type(activity, R.id.etFirstName, "Gus")
        type(activity, R.id.etLastName, "Tee")
        type(activity, R.id.etEmail, "gus@example.com")
        type(activity, R.id.etMobile, "07700900789")
        click(activity, "Sign up")
        // Ends on home, unlike the full sign-up, which ends on postcode.
        waitFor(activity, R.id.home)
        assertEquals("Gus", Application.myPreferences!!.loggedInUserDetails!!.first_name)
    }

    @Test
    fun referralCodeFieldShowsWhenSettingsAllowAndReachesTheServer() {
        // The referral code of an existing account is the one the new account will quote.
        val code = AuthSteps.signUp("ann@example.com", "secret1").get("referral_code").asString
        // Marks the welcome screen as already seen, so the splash leads straight to login without
        // toLogin.
        Application.myPreferences!!.welcomed(true)
        val activity = AppStart.launch().get()
        // The splash asks for the referral setting and goes on to the login screen without waiting for it.
        assertEquals(R.id.login, AppStart.waitAway(activity, R.id.splash))
        // Waits until the referral setting is saved before opening sign-up, whose referral field
        // is checked next.
        assertTrue(stepUntil { Application.myPreferences!!.referral != null })
        click(activity, "Sign up")
        waitFor(activity, R.id.signup, build = true)
        assertEquals(View.VISIBLE, screen(activity).findViewById<View>(R.id.etReferral).visibility)
        for ((field, value) in listOf(R.id.etFirstName to "Bob", R.id.etLastName to "Ray", R.id.etEmail to "bob@example.com",
                R.id.etMobile to "07700900456", R.id.etPassword to "secret2", R.id.etConfirmPassword to "secret2", R.id.etReferral to code))
            type(activity, field, value)
        click(activity, "Sign up")
        waitFor(activity, R.id.postcode)
        // Reads the new account's profile from the server using the token the app saved.
        // referred_by there shows that the code was sent with the sign-up.
        val me = AuthSteps.call("GET", "api/profile", token = Application.myPreferences!!.loggedInUserDetails!!.token).asJsonObject
        assertEquals(code, me.get("referred_by").asString)
    }
}
