/*
 * Builds the navigation directions that leave the profile screen. Only the order-history action
 * carries an argument, a dine-in flag packed into a Bundle. The other seven actions are
 * argument-free ActionOnlyNavDirections returned by the companion factories.
 */
package com.alrovik.ui.profile

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrovik.R

/**
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
class ProfileFragmentDirections private constructor() {
  private data class ActionProfileToOrderhistory(
    val isDineIn: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_to_orderhistory

    /**
     * Builds a new Bundle on each read and stores the flag under the key "isDineIn". Because this
     * is a data class, two instances with the same flag compare equal.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDineIn", this.isDineIn)
        return result
      }
  }

  companion object {
    fun actionProfileToProfileedit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_profileedit)

    fun actionProfileToOrderhistory(isDineIn: Boolean): NavDirections =
        ActionProfileToOrderhistory(isDineIn)

    fun actionProfileToReservationHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_reservation_history)

    fun actionProfileToAddressBook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_address_book)

    fun actionProfileToRewards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_rewards)

    fun actionProfileToWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_wallet)

    fun actionProfileToCredit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_credit)

    fun actionProfileToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_login)
  }
}
