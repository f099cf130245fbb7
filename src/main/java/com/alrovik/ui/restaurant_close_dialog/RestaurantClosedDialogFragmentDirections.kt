/*
 * Builds the navigation action from the restaurant-closed dialog to home. The factory wraps
 * redirectTo and isFromRecorder in a private data class, which writes them into a new Bundle each
 * time arguments is read.
 */
package com.alrovik.ui.restaurant_close_dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class RestaurantClosedDialogFragmentDirections private constructor() {
  private data class ActionRescloseToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_resclose_to_home

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    fun actionRescloseToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionRescloseToHome(redirectTo, isFromRecorder)
  }
}
