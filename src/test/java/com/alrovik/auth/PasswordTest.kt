/*
 * Walks the forgot-password flow from the login screen. A bottom sheet checks an email, has a code
 * sent, and verifies it. The change_password screen then takes the new password. A direct login
 * request to the server confirms the change. The code is read back from StubServer.otp.
 */
package com.alrovik.auth

import android.view.View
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
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Forgot password?" on the login screen: a code by e-mail, then a new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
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
    fun forgotPasswordEmailsACodeThenSetsANewPassword() {
        AuthSteps.signUp("ann@example.com", "secret1")
        val activity = AuthSteps.toLogin()
        click(activity, "Forgot password?")
        // The sheet is not in the activity's window; AuthSteps.screen reaches it as the top
        // fragment. build = true idles the looper so its views exist before the taps.
        waitFor(activity, R.id.phone_email_verify_bottomsheet, build = true)
        click(activity, "Send code")
        assertEquals("Please enter email", error(activity, R.id.etForgotEmail))
        type(activity, R.id.etForgotEmail, "ann@")
        click(activity, "Send code")
        assertEquals("Please enter valid email", error(activity, R.id.etForgotEmail))
        // A well-formed address with no account is refused by the server with a toast, not a field
        // error.
        type(activity, R.id.etForgotEmail, "zed@example.com")
        click(activity, "Send code")
        waitToast("We couldn't find an account with that email")
        type(activity, R.id.etForgotEmail, "ann@example.com")
        click(activity, "Send code")
        // llAfterEmailOtpSend becomes visible once the code has been sent. Only then does
        // StubServer.otp hold a code for this email.
        assertTrue(stepUntil { screen(activity).findViewById<View>(R.id.llAfterEmailOtpSend).visibility == View.VISIBLE })
        type(activity, R.id.etEmailOtp, StubServer.otp("ann@example.com")!!)
        click(activity, "Verify email")
        waitFor(activity, R.id.change_password, build = true)

        // Update checks one thing at a time: first that a new password is present, then that the
        // confirmation matches it.
        click(activity, "Update")
        assertEquals("Please enter new password", error(activity, R.id.etNewPassword))
        type(activity, R.id.etNewPassword, "secret2")
        type(activity, R.id.etConfirmNewPassword, "secret3")
        click(activity, "Update")
        assertEquals("Confirm password does not match", error(activity, R.id.etConfirmNewPassword))
        type(activity, R.id.etConfirmNewPassword, "secret2")
        click(activity, "Update")
        waitToast("Password changed successfully")
        // Logs in with the new password directly against the server, outside the app. A token in
        // the answer shows the stored password changed.
        val login = AuthSteps.call("POST", "api/login", JsonObject().apply {
            addProperty("email", "ann@example.com"); addProperty("password", "secret2")
        }).asJsonObject
        assertTrue(login.has("token"))
    }
}
