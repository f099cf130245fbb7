/*
 * Builds the help screen's navigation actions. The FAQ list action carries one string argument,
 * while the login, recent order and chat actions carry none.
 */
package com.alrovik.ui.help

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the help screen. */
class HelpMainDirections private constructor() {
  /**
   * As a data class, two actions built with the same string compare equal.
   */
  private data class ActionHelpToHelpFaq(
    val accountAnswer: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_help_to_help_faq

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // HelpFAQFragment reads the FAQ list JSON under "account_answer".
        result.putString("account_answer", this.accountAnswer)
        return result
      }
  }

  companion object {
    fun actionHelpToHelpFaq(accountAnswer: String): NavDirections = ActionHelpToHelpFaq(accountAnswer)

    /**
     * ActionOnlyNavDirections holds only the action id and passes no arguments.
     */
    fun actionHelpToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_help_to_login)

    fun actionHelpToRecentOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_help_to_recent_order)

    fun actionHelpToAlrovikChat(): NavDirections =
        ActionOnlyNavDirections(R.id.action_help_to_alrovik_chat)
  }
}
