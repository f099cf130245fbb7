/*
 * Builds the navigation action to the change-password destination. Callers go through the
 * companion factory, which wraps the user id and flag in a private NavDirections whose argument
 * Bundle is rebuilt on each read.
 */
package com.alrovik.ui.verify_phone_email_bottomsheet

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alrovik.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class PhoneEmailVerificationBottomsheetDirections private constructor() {
  private data class VerifyToChangePassword(
    val userId: String,
    val isFromForgetPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.verify_to_change_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are the argument names the destination receives, and isFromForgetPassword is
        // false unless the caller passes it.
        result.putString("userId", this.userId)
        result.putBoolean("isFromForgetPassword", this.isFromForgetPassword)
        return result
      }
  }

  public companion object {
    public fun verifyToChangePassword(userId: String, isFromForgetPassword: Boolean = false):
        NavDirections = VerifyToChangePassword(userId, isFromForgetPassword)
  }
}
