/*
 * Tests the phone verification screen that sign-in opens when the stub site setting signup_verify
 * is 1. Before each test, the setting is made and the account created. signInToVerification then
 * carries each test through login until a code has been sent. One test covers input errors, a
 * number change, the resend lock and the final verify, and checks the server's profile. The other
 * test leaves by Skip.
 */
package com.alrovik.auth

import android.os.Looper
import android.view.View
import android.widget.Button
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.auth.AuthSteps.click
import com.alrovik.auth.AuthSteps.error
import com.alrovik.auth.AuthSteps.screen
import com.alrovik.auth.AuthSteps.stepUntil
import com.alrovik.auth.AuthSteps.type
import com.alrovik.auth.AuthSteps.waitFor
import com.alrovik.auth.AuthSteps.waitToast
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Phone verification after sign-in, when the site settings ask for it. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    @Before
    fun serve() {
        AppStart.serve()
        // Set before any sign-in, so login is followed by phone_email_verify rather than the usual
        // next screen.
        StubServer.setSiteSetting("signup_verify", "1")
        // One account per test, created after the server is up and with the default phone number.
        AuthSteps.signUp("ann@example.com", "secret1")
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /** Signs in; the verification screen opens and sends a code to the account's phone. */
    private fun signInToVerification(): MainActivity {
        val activity = AuthSteps.toLogin()
        type(activity, R.id.etEmail, "ann@example.com")
        type(activity, R.id.etPassword, "secret1")
        click(activity, "Sign in")
        waitFor(activity, R.id.phone_email_verify, build = true)
        // The screen sends a code when it opens, and llAfterOtpSend becoming visible marks this.
        // After that, StubServer.otp has a value for the tests to read.
        assertTrue(stepUntil { screen(activity).findViewById<View>(R.id.llAfterOtpSend).visibility == View.VISIBLE })
        return activity
    }

    @Test
    fun sendResendChangeNumberAndVerify() {
        val activity = signInToVerification()
        // The stub is asked for codes by email here and by phone number further on.
        val first = StubServer.otp("ann@example.com")!!
        // Empties the number so the phone error shows. The code error only shows once a number is
        // present.
        type(activity, R.id.etType, "")
        click(activity, "Verify")
        assertEquals("Please enter phone number", error(activity, R.id.etType))
        type(activity, R.id.etType, "07700900123")
        click(activity, "Verify")
        assertEquals("Please enter verification code", error(activity, R.id.etOtp))

        // Entering a different number after the code went out makes even the sent code fail with a
        // toast. This lasts until a code is sent to the new number.
        type(activity, R.id.etType, "07700900999")
        type(activity, R.id.etOtp, first)
        click(activity, "Verify")
        waitToast("It seems you have changed mobile number after otp sent, Please send otp again to verify.")
        click(activity, "Send")
        // Waits until the new number has a code different from the first one.
        assertTrue(stepUntil { StubServer.otp("07700900999").let { it != null && it != first } })
        val second = StubServer.otp("ann@example.com")!!

        val send = screen(activity).findViewById<Button>(R.id.btnSend)
        // The button is locked right after a send. Idling the looper for 31 simulated seconds runs
        // the timer that unlocks it.
        assertFalse(send.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(send.isEnabled)
        click(activity, "Send")
        // A resend replaces the latest code, so it differs from second.
        assertTrue(stepUntil { StubServer.otp("ann@example.com") != second })

        type(activity, R.id.etOtp, StubServer.otp("ann@example.com")!!)
        click(activity, "Verify")
        waitFor(activity, R.id.home)
        val token = Application.myPreferences!!.loggedInUserDetails!!.token
        val me = AuthSteps.call("GET", "api/profile", token = token).asJsonObject
        // The server's profile then shows the phone as verified, with the changed number stored.
        assertEquals("true", me.get("phone_verify").asString)
        assertEquals("07700900999", me.get("phone_number").asString)
    }

    @Test
    fun skipGoesOnWithoutVerifying() {
        val activity = signInToVerification()
        // Skip leaves for home without a code being entered.
        click(activity, "Skip")
        waitFor(activity, R.id.home)
    }
}
