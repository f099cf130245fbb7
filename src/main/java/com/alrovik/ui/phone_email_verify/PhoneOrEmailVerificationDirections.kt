/*
 * Builds the navigation action from the verification screen to home, putting redirectTo and
 * isFromRecorder into the argument Bundle under those keys.
 */
package com.alrovik.ui.phone_email_verify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class PhoneOrEmailVerificationDirections private constructor() {
  /**
   * redirectTo defaults to the string "null", not a null reference.
   */
  private data class ActionVerifyToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_verify_to_home

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    fun actionVerifyToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionVerifyToHome(redirectTo, isFromRecorder)
  }
}
