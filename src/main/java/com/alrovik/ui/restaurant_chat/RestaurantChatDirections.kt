/*
 * Builds the navigation action from the restaurant chat screen to home. The companion factory
 * wraps the two arguments in a private data class, and its arguments property packs them into a
 * fresh Bundle under the keys redirectTo and isFromRecorder.
 */
package com.alrovik.ui.restaurant_chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class RestaurantChatDirections private constructor() {
  private data class ActionResChatToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_res_chat_to_home

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    fun actionResChatToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionResChatToHome(redirectTo, isFromRecorder)
  }
}
