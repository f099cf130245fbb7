/*
 * Moves the three arguments of the dine-in order view between a Bundle and a typed object.
 * toBundle writes each field under its own name. fromBundle reads them back and throws
 * IllegalArgumentException when a key is missing or a string key holds null, so every instance it
 * returns has all three values.
 */
package com.alrovik.ui.dinein_order_view

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the dine-in order view; all required. */
data class DineInOrderViewArgs(
  val orderId: String,
  val guests: Int,
  val tableNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putInt("guests", this.guests)
    result.putString("tableNumber", this.tableNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DineInOrderViewArgs {
      // The class loader is set before any read so the bundle can unparcel its values.
      bundle.setClassLoader(DineInOrderViewArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __guests : Int
      if (bundle.containsKey("guests")) {
        // Only presence is checked; Bundle.getInt returns 0 if the key holds a value that is not
        // an Int.
        __guests = bundle.getInt("guests")
      } else {
        throw IllegalArgumentException("Required argument \"guests\" is missing and does not have an android:defaultValue")
      }
      val __tableNumber : String?
      if (bundle.containsKey("tableNumber")) {
        __tableNumber = bundle.getString("tableNumber")
        if (__tableNumber == null) {
          throw IllegalArgumentException("Argument \"tableNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tableNumber\" is missing and does not have an android:defaultValue")
      }
      return DineInOrderViewArgs(__orderId, __guests, __tableNumber)
    }
  }
}
