/*
 * Creates the navigation actions that leave the splash destination, each as a NavDirections
 * holding an action id and an argument Bundle. Actions with no arguments use
 * ActionOnlyNavDirections. The home and profile-edit actions use private data classes that build
 * their Bundle when it is read. With a private constructor, callers only use the companion's
 * factory methods.
 */
package com.alrovik.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class SplashDirections private constructor() {
  companion object {
    fun actionSplashToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_welcome)

    fun actionSplashToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_login)

    /**
     * The default redirectTo is the four-letter text "null", not a null reference, so the Bundle
     * gets that string unless a caller passes its own value.
     */
    fun actionSplashToHome(redirectTo: String? = "null", isFromRecorder: Boolean =
        false): NavDirections = ActionSplashToHome(redirectTo, isFromRecorder)

    fun actionSplashToPostcode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_postcode)

    fun actionSplashToProfileEdit(fromAuth: Boolean): NavDirections =
        ActionSplashToProfileEdit(fromAuth)

    fun actionSplashToUpdateApp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_update_app)

    fun actionSplashToMaintenance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_maintenance)
  }

  /**
   * As a data class, two instances with the same redirectTo and isFromRecorder compare equal.
   */
  private data class ActionSplashToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_splash_to_home

    /**
     * A new Bundle is built on every read. Its keys are the argument names the destination looks
     * up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirectTo", this.redirectTo)
        result.putBoolean("isFromRecorder", this.isFromRecorder)
        return result
      }
  }

  private data class ActionSplashToProfileEdit(
    val fromAuth: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_splash_to_profile_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromAuth", this.fromAuth)
        return result
      }
  }
}
