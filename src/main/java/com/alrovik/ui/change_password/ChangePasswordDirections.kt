/*
 * Builds the navigation actions that leave the change-password destination. The postcode action
 * carries no arguments, while the home action packs redirectTo and isFromRecorder into its
 * arguments.
 */
package com.alrovik.ui.change_password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class ChangePasswordDirections private constructor() {
  private data class ActionChangePasswordToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_changePassword_to_home

    /**
     * A fresh Bundle is built on each access. With the defaults it holds redirectTo as the
     * four-letter string "null" and isFromRecorder as false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    fun actionChangePasswordToPostcode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePassword_to_postcode)

    fun actionChangePasswordToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionChangePasswordToHome(redirectTo, isFromRecorder)
  }
}
