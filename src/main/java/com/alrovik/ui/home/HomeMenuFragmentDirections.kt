/*
 * Builds NavDirections objects for each navigation action leaving the home screen. Callers use the
 * companion's factory functions, which return either an argument-free ActionOnlyNavDirections or
 * one of the private data classes. Each data class pairs a fixed action id from R.id with an
 * arguments getter that packs its fields into a Bundle under string keys, and the receiving
 * destination must read back exactly those keys. No state is shared, and each call returns a new
 * object.
 */
package com.alrovik.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class HomeMenuFragmentDirections private constructor() {
  private data class ActionHomeMenuFragmentToSignup(
    public val redirectTo: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeMenuFragment_to_signup

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // do not carry over to the next read.
        val result = Bundle()
        result.putString("redirectTo", this.redirectTo)
        return result
      }
  }

  private data class ActionHomeToMenu(
    public val menuData: String,
    public val isDineIn: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_menu

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys mix snake_case and camelCase, for example "menu_data" beside "isDineIn", and the
        // menu destination must read these exact spellings.
        result.putString("menu_data", this.menuData)
        result.putBoolean("isDineIn", this.isDineIn)
        return result
      }
  }

  private data class ActionHomeToReservation(
    public val restId: String,
    public val restDetails: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_reservation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rest_id", this.restId)
        result.putString("rest_details", this.restDetails)
        return result
      }
  }

  private data class ActionHomeToTrackorder(
    public val reservationId: String,
    public val bookingId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_trackorder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservation_id", this.reservationId)
        result.putString("booking_id", this.bookingId)
        return result
      }
  }

  private data class ActionHomeToOrderTrackorder(
    public val orderId: String,
    public val shouldRate: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_order_trackorder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The tracking and receipt actions share the "orderId" and "shouldRate" keys and differ
        // only in actionId.
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldRate", this.shouldRate)
        return result
      }
  }

  private data class ActionHomeToOrderOrderreceipt(
    public val orderId: String,
    public val shouldRate: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_order_orderreceipt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldRate", this.shouldRate)
        return result
      }
  }

  private data class ActionHomeToResclose(
    public val message: String,
    public val shouldGoBack: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_resclose

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        result.putBoolean("shouldGoBack", this.shouldGoBack)
        return result
      }
  }

  public companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun actionHomeToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_profile_edit)

    public fun actionHomeToResclose(message: String, shouldGoBack: Boolean): NavDirections =
        ActionHomeToResclose(message, shouldGoBack)

    public fun actionHomeToMenu(menuData: String, isDineIn: Boolean): NavDirections =
        ActionHomeToMenu(menuData, isDineIn)

    public fun actionHomeToCart(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_cart)

    public fun actionHomeToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_login)

    public fun actionHomeToReservation(restId: String, restDetails: String = ""): NavDirections =
        ActionHomeToReservation(restId, restDetails)

    public fun actionHomeToTrackorder(reservationId: String, bookingId: String): NavDirections =
        ActionHomeToTrackorder(reservationId, bookingId)

    public fun actionHomeToOrderTrackorder(orderId: String, shouldRate: Boolean): NavDirections =
        ActionHomeToOrderTrackorder(orderId, shouldRate)

    public fun actionHomeToOrderOrderreceipt(orderId: String, shouldRate: Boolean): NavDirections =
        ActionHomeToOrderOrderreceipt(orderId, shouldRate)

    public fun actionHomeToRewards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_rewards)

    public fun actionHomeToDineinScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_dinein_scan)

    /**
     * Calling with no argument passes "null" as text, while passing an actual null stores a null
     * string under "redirectTo".
     */
    public fun actionHomeMenuFragmentToSignup(redirectTo: String? = "null"): NavDirections =
        ActionHomeMenuFragmentToSignup(redirectTo)
  }
}
