/*
 * Creates the NavDirections for the four actions leaving the dine-in home screen. Three companion
 * factories wrap their values in private data classes. Each class's actionId names the action, and
 * its arguments getter writes every field to a new Bundle under a fixed key. The profile-edit
 * action carries no arguments and uses ActionOnlyNavDirections, and the private constructor leaves
 * the companion as the only way in.
 */
package com.alrovik.ui.dinein_home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the dine-in menu; keys are those its destinations read. */
class DineInHomeDirections private constructor() {
  /**
   * All seven values are required; unlike the scan screen's action, the order and restaurant go as
   * strings under "createdOrder" and "restaurant".
   */
  private data class ActionDineinToDineinCart(
    val qrCode: String,
    val tableNumber: String,
    val tableId: String,
    val guests: Int,
    val businessId: String,
    val createdOrder: String,
    val restaurant: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_to_dinein_cart

    /**
     * A new Bundle is built on each read, so editing one returned bundle does not change the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        result.putString("tableNumber", this.tableNumber)
        result.putString("tableId", this.tableId)
        result.putInt("guests", this.guests)
        result.putString("businessId", this.businessId)
        result.putString("createdOrder", this.createdOrder)
        result.putString("restaurant", this.restaurant)
        return result
      }
  }

  /**
   * position is the only Int here and must be read with getInt under "position"; showMenuImage is
   * a Boolean.
   */
  private data class ActionDineinToAddonIngredients(
    val product: String,
    val orderItem: String,
    val position: Int,
    val businessId: String,
    val showMenuImage: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_to_addon_ingredients

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("product", this.product)
        result.putString("orderItem", this.orderItem)
        result.putInt("position", this.position)
        result.putString("businessId", this.businessId)
        result.putBoolean("showMenuImage", this.showMenuImage)
        return result
      }
  }

  /**
   * Directions with equal message and shouldGoBack compare equal, since data classes compare their
   * fields.
   */
  private data class ActionDineinToResclose(
    val message: String,
    val shouldGoBack: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_dinein_to_resclose

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        result.putBoolean("shouldGoBack", this.shouldGoBack)
        return result
      }
  }

  companion object {
    fun actionDineinToDineinCart(
      qrCode: String,
      tableNumber: String,
      tableId: String,
      guests: Int,
      businessId: String,
      createdOrder: String,
      restaurant: String
    ): NavDirections = ActionDineinToDineinCart(qrCode, tableNumber, tableId, guests, businessId,
        createdOrder, restaurant)

    fun actionDineinToAddonIngredients(
      product: String,
      orderItem: String,
      position: Int,
      businessId: String,
      showMenuImage: Boolean
    ): NavDirections = ActionDineinToAddonIngredients(product, orderItem, position, businessId,
        showMenuImage)

    fun actionDineinToResclose(message: String, shouldGoBack: Boolean): NavDirections =
        ActionDineinToResclose(message, shouldGoBack)

    /**
     * No Bundle arguments; only the action id is carried.
     */
    fun actionDineInHomeToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dineInHome_to_profile_edit)
  }
}
