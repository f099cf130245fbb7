/*
 * Carries the five arguments of the item edit sheet and converts them to and from a Bundle under
 * fixed keys; fromBundle is the strict direction, refusing a bundle that lacks any key or holds
 * null for a string.
 */
package com.alrovik.ui.addon_ingrediants

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the dine-in item edit sheet: the product and order item as JSON. */
data class MenuAddonIngrediantsArgs(
  val product: String,
  val orderItem: String,
  val position: Int,
  val businessId: String,
  val showMenuImage: Boolean
) : NavArgs {
  /**
   * Keys match those fromBundle reads, so toBundle then fromBundle gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("product", this.product)
    result.putString("orderItem", this.orderItem)
    result.putInt("position", this.position)
    result.putString("businessId", this.businessId)
    result.putBoolean("showMenuImage", this.showMenuImage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MenuAddonIngrediantsArgs {
      // Set so the bundle unparcels its contents with this class's loader.
      bundle.setClassLoader(MenuAddonIngrediantsArgs::class.java.classLoader)
      // Keys are checked in declaration order, so a bundle missing both product and position
      // reports product.
      val __product : String?
      if (bundle.containsKey("product")) {
        __product = bundle.getString("product")
        // Present but null differs from missing: both throw IllegalArgumentException, with
        // different messages.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __orderItem : String?
      if (bundle.containsKey("orderItem")) {
        __orderItem = bundle.getString("orderItem")
        if (__orderItem == null) {
          throw IllegalArgumentException("Argument \"orderItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // A key holding a non-int value reads as 0 here rather than throwing.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __businessId : String?
      if (bundle.containsKey("businessId")) {
        __businessId = bundle.getString("businessId")
        if (__businessId == null) {
          throw IllegalArgumentException("Argument \"businessId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"businessId\" is missing and does not have an android:defaultValue")
      }
      val __showMenuImage : Boolean
      if (bundle.containsKey("showMenuImage")) {
        // Likewise a non-boolean value under this key reads as false.
        __showMenuImage = bundle.getBoolean("showMenuImage")
      } else {
        throw IllegalArgumentException("Required argument \"showMenuImage\" is missing and does not have an android:defaultValue")
      }
      return MenuAddonIngrediantsArgs(__product, __orderItem, __position, __businessId,
          __showMenuImage)
    }
  }
}
