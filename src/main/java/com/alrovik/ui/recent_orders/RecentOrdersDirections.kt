/*
 * Builds the navigation action from the recent orders sheet to restaurant chat; the companion
 * factory is the only way in, since the class cannot be constructed.
 */
package com.alrovik.ui.recent_orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the recent orders sheet. */
class RecentOrdersDirections private constructor() {
  /**
   * Private data class, so callers see only NavDirections; two actions are equal when orderHistory
   * matches.
   */
  private data class ActionRecentOrderToResChat(
    val orderHistory: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_recent_order_to_res_chat

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // RestaurantChat reads the order JSON under "order_history".
        result.putString("order_history", this.orderHistory)
        return result
      }
  }

  companion object {
    fun actionRecentOrderToResChat(orderHistory: String): NavDirections =
        ActionRecentOrderToResChat(orderHistory)
  }
}
