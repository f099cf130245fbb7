/*
 * Provides the navigation action from the time slot sheet to home, with redirectTo and
 * isFromRecorder as its arguments.
 */
package com.alrovik.ui.timeslot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class TimeSlotsBottomsheetDirections private constructor() {
  /**
   * A new Bundle is built on each read. redirectTo defaults to the four-letter string "null", not
   * a null value.
   */
  private data class ActionMenuitemToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuitem_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirectTo", this.redirectTo)
        result.putBoolean("isFromRecorder", this.isFromRecorder)
        return result
      }
  }

  /**
   * This factory is the only public way to create these directions.
   */
  companion object {
    fun actionMenuitemToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionMenuitemToHome(redirectTo, isFromRecorder)
  }
}
