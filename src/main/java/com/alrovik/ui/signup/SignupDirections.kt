/*
 * Builds the navigation actions that leave the signup screen: three carry no arguments, while home
 * and phone/email verification wrap their values in private data classes that expose only an
 * action id and a Bundle. Callers get plain NavDirections from the companion factories, so the
 * receiving screens must read the same key strings written here.
 */
package com.alrovik.ui.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class SignupDirections private constructor() {
  /**
   * The factory's defaults match these, so actionSignupToHome() with no arguments sends the text
   * "null" and false.
   */
  private data class ActionSignupToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_signup_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirectTo", this.redirectTo)
        result.putBoolean("isFromRecorder", this.isFromRecorder)
        return result
      }
  }

  private data class ActionSignupToPhoneEmailVerify(
    val customerId: Int,
    val firstName: String,
    val lastName: String,
    val username: String,
    val customerPhone: String,
    val type: String,
    val fromAuth: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_signup_to_phone_email_verify

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Most keys here are snake_case but fromAuth stays camelCase; the destination must read
        // these exact names.
        result.putInt("customer_id", this.customerId)
        result.putString("first_name", this.firstName)
        result.putString("last_name", this.lastName)
        result.putString("username", this.username)
        result.putString("customer_phone", this.customerPhone)
        result.putString("type", this.type)
        result.putBoolean("fromAuth", this.fromAuth)
        return result
      }
  }

  companion object {
    fun actionSignupToPhoneEmailVerify(
      customerId: Int,
      firstName: String,
      lastName: String,
      username: String,
      customerPhone: String,
      type: String,
      fromAuth: Boolean
    ): NavDirections = ActionSignupToPhoneEmailVerify(customerId, firstName, lastName, username,
        customerPhone, type, fromAuth)

    fun actionSignupToTransport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_transport)

    fun actionSignupToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_splash)

    fun actionSignupToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionSignupToHome(redirectTo, isFromRecorder)

    fun actionSignupToPostcode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_postcode)
  }
}
