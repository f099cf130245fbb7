/*
 * Holds the welcome screen's one navigation action, to login, as argument-free NavDirections; the
 * class cannot be instantiated.
 */
package com.alrovik.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the welcome screen. */
class WelcomeDirections private constructor() {
  companion object {
    fun actionWelcomeToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_login)
  }
}
