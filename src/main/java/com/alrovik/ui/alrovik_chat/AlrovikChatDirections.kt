/*
 * Builds the navigation action from the chat screen to home, passing two arguments.
 */
package com.alrovik.ui.alrovik_chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class AlrovikChatDirections private constructor() {
  private data class ActionAlrovikChatToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_alrovik_chat_to_home

    /**
     * Builds a new Bundle on every read; its keys must match the argument names the home
     * destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to create the action, because the data class is private.
     */
    fun actionAlrovikChatToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionAlrovikChatToHome(redirectTo, isFromRecorder)
  }
}
