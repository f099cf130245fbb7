/*
 * Builds the navigation commands for leaving the rewards screen: one to the rewards history with
 * no arguments, and one to the web view that carries a url.
 */
package com.alrovik.ui.rewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the rewards screen. */
class RewardsDirections private constructor() {
  private data class ActionRewardsToWebview(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_rewards_to_webview

    /**
     * The bundle is built on each read and holds the url under the key "url".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionRewardsToRewardsHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewards_to_rewards_history)

    fun actionRewardsToWebview(url: String): NavDirections = ActionRewardsToWebview(url)
  }
}
