/*
 * Builds the navigation actions that lead away from the dine-in cart checkout screen. Each private
 * data class pairs one action id with a Bundle of its arguments, and the companion factories are
 * the only way to create them, returning the NavDirections interface type. The login action
 * carries no arguments, so it uses ActionOnlyNavDirections. Callers pass the returned object to a
 * NavController, which reads actionId and arguments.
 */
package com.alrovik.ui.dinein_cart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * The private constructor stops callers from creating this holder, so the companion methods are
 * the only entry points.
 */
class DineInCartCheckoutDirections private constructor() {
  private data class ActionDineinCartToMenu(
    val menuData: String,
    val isDineIn: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_cart_to_menu

    /**
     * A fresh Bundle is built on each read. The keys mix styles ("menu_data" and "isDineIn"), so
     * each key must match the receiving side's name exactly.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("menu_data", this.menuData)
      result.putBoolean("isDineIn", this.isDineIn)
      return result
    }
  }

  private data class ActionDineinCartToVoucherList(
    val restaurant: String,
    val orderType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_cart_to_voucher_list

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("restaurant", this.restaurant)
      // The order type travels as an Int under "order_type".
      result.putInt("order_type", this.orderType)
      return result
    }
  }

  private data class ActionDineinCartToSelectCard(
    val restaurantPaymentMethods: String,
    val walletPayment: String,
    val dineinWalletPayment: String,
    val dineIn: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_cart_to_select_card

    /**
     * All three payment values are passed as Strings, with the dineIn flag added under "dineIn".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("restaurant_payment_methods", this.restaurantPaymentMethods)
      result.putString("wallet_payment", this.walletPayment)
      result.putString("dinein_wallet_payment", this.dineinWalletPayment)
      result.putBoolean("dineIn", this.dineIn)
      return result
    }
  }

  private data class ActionDineinCartToHome(
    val redirectTo: String? = "null",
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_cart_to_home

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("redirectTo", this.redirectTo)
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  private data class ActionCartToTable(
    val tables: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cart_to_table

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("tables", this.tables)
      return result
    }
  }

  companion object {
    /**
     * No arguments are needed, so only the action id is wrapped.
     */
    fun actionDineInCartToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_dine_in_cart_to_login)

    fun actionDineinCartToMenu(menuData: String, isDineIn: Boolean):
        NavDirections = ActionDineinCartToMenu(menuData, isDineIn)

    fun actionDineinCartToVoucherList(restaurant: String, orderType: Int):
        NavDirections = ActionDineinCartToVoucherList(restaurant, orderType)

    fun actionDineinCartToSelectCard(
      restaurantPaymentMethods: String,
      walletPayment: String,
      dineinWalletPayment: String,
      dineIn: Boolean
    ): NavDirections = ActionDineinCartToSelectCard(restaurantPaymentMethods, walletPayment,
        dineinWalletPayment, dineIn)

    /**
     * With no arguments, this sends redirectTo as the text "null" and isFromRecorder as false.
     */
    fun actionDineinCartToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false): NavDirections = ActionDineinCartToHome(redirectTo, isFromRecorder)

    fun actionCartToTable(tables: String): NavDirections = ActionCartToTable(tables)
  }
}
