/*
 * Builds the navigation directions that leave the postcode screen: the home action packs a
 * redirect target and a recorder flag into a Bundle, while the login and splash actions carry no
 * arguments.
 */
package com.alrovik.ui.postcode

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrovik.R

class EnterPostcodeDirections private constructor() {
  private data class ActionPostcodeToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_postcode_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirectTo", this.redirectTo)
        result.putBoolean("isFromRecorder", this.isFromRecorder)
        return result
      }
  }

  companion object {
    /**
     * redirectTo defaults to the text "null" rather than a null reference, so that text goes into
     * the Bundle when no target is passed.
     */
    fun actionPostcodeToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
        NavDirections = ActionPostcodeToHome(redirectTo, isFromRecorder)

    fun actionPostcodeToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postcode_to_login)

    fun actionPostcodeToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postcode_to_splash)
  }
}
