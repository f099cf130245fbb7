/*
 * Holds the seven values handed to a navigation destination and moves them to and from a Bundle
 * and a SavedStateHandle. Each value travels under a key spelled exactly like its property.
 * toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle, so the writer
 * and reader of each pair must keep the same keys. Both readers check the keys in declaration
 * order and throw IllegalArgumentException at the first one that is missing, or, for the string
 * values, present but null, so a partly filled container never yields an instance.
 */
package com.alrovik.ui.dinein_home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All seven properties are required and non-null with no default values, so both readers reject
 * incomplete input instead of filling gaps; as a data class, two instances holding equal values
 * compare equal.
 */
data class DineInHomeArgs(
  val qrCode: String,
  val tableNumber: String,
  val tableId: String,
  val guests: Int,
  val createdOrderId: Int,
  val fromHistory: Boolean,
  val restaurantId: String,
) : NavArgs {
  /**
   * Writes one entry per property with putString, putInt or putBoolean, so fromBundle can read
   * each back with the matching typed getter.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrCode", this.qrCode)
    result.putString("tableNumber", this.tableNumber)
    result.putString("tableId", this.tableId)
    result.putInt("guests", this.guests)
    result.putInt("createdOrderId", this.createdOrderId)
    result.putBoolean("fromHistory", this.fromHistory)
    result.putString("restaurantId", this.restaurantId)
    return result
  }

  /**
   * Stores the same seven keys as toBundle, with the Int and Boolean values boxed, which
   * fromSavedStateHandle reads back and null-checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrCode", this.qrCode)
    result.set("tableNumber", this.tableNumber)
    result.set("tableId", this.tableId)
    result.set("guests", this.guests)
    result.set("createdOrderId", this.createdOrderId)
    result.set("fromHistory", this.fromHistory)
    result.set("restaurantId", this.restaurantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DineInHomeArgs {
      // Set before any read so that values in the bundle are resolved with the class loader that
      // loaded this class.
      bundle.classLoader = DineInHomeArgs::class.java.classLoader
      // Checking containsKey first separates two failures with different messages: a missing key,
      // and a key that is present but holds null; getString alone would return null in both cases.
      val __qrCode : String?
      if (bundle.containsKey("qrCode")) {
        __qrCode = bundle.getString("qrCode")
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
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
      val __tableId : String?
      if (bundle.containsKey("tableId")) {
        __tableId = bundle.getString("tableId")
        if (__tableId == null) {
          throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
      }
      // getInt falls back to 0 when the key holds something other than an int, so only a missing
      // key is rejected here; for example, an entry guests="4" stored as a string reads as 0.
      val __guests : Int
      if (bundle.containsKey("guests")) {
        __guests = bundle.getInt("guests")
      } else {
        throw IllegalArgumentException("Required argument \"guests\" is missing and does not have an android:defaultValue")
      }
      val __createdOrderId : Int
      if (bundle.containsKey("createdOrderId")) {
        __createdOrderId = bundle.getInt("createdOrderId")
      } else {
        throw IllegalArgumentException("Required argument \"createdOrderId\" is missing and does not have an android:defaultValue")
      }
      // getBoolean likewise yields false for a non-boolean value, so fromHistory can only fail by
      // being absent.
      val __fromHistory : Boolean
      if (bundle.containsKey("fromHistory")) {
        __fromHistory = bundle.getBoolean("fromHistory")
      } else {
        throw IllegalArgumentException("Required argument \"fromHistory\" is missing and does not have an android:defaultValue")
      }
      val __restaurantId : String?
      if (bundle.containsKey("restaurantId")) {
        __restaurantId = bundle.getString("restaurantId")
        if (__restaurantId == null) {
          throw IllegalArgumentException("Argument \"restaurantId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      // Arguments follow the constructor's declaration order, and each String? local has already
      // passed its null check, so it is smart-cast to String.
      return DineInHomeArgs(__qrCode, __tableNumber, __tableId, __guests, __createdOrderId,
          __fromHistory, __restaurantId)
    }

    /**
     * Reads the same keys as fromBundle, but each value comes back as a nullable boxed type, so
     * the Int and Boolean entries need their own null checks that the Bundle path does not.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DineInHomeArgs {
      val __qrCode : String?
      if (savedStateHandle.contains("qrCode")) {
        __qrCode = savedStateHandle["qrCode"]
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
      }
      val __tableNumber : String?
      if (savedStateHandle.contains("tableNumber")) {
        __tableNumber = savedStateHandle["tableNumber"]
        if (__tableNumber == null) {
          throw IllegalArgumentException("Argument \"tableNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tableNumber\" is missing and does not have an android:defaultValue")
      }
      val __tableId : String?
      if (savedStateHandle.contains("tableId")) {
        __tableId = savedStateHandle["tableId"]
        if (__tableId == null) {
          throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
      }
      // A key can be present in the handle with a null value, because set accepts null; that case
      // is rejected here for the integer just as it is for the strings.
      val __guests : Int?
      if (savedStateHandle.contains("guests")) {
        __guests = savedStateHandle["guests"]
        if (__guests == null) {
          throw IllegalArgumentException("Argument \"guests\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guests\" is missing and does not have an android:defaultValue")
      }
      val __createdOrderId : Int?
      if (savedStateHandle.contains("createdOrderId")) {
        __createdOrderId = savedStateHandle["createdOrderId"]
        if (__createdOrderId == null) {
          throw IllegalArgumentException("Argument \"createdOrderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdOrderId\" is missing and does not have an android:defaultValue")
      }
      val __fromHistory : Boolean?
      if (savedStateHandle.contains("fromHistory")) {
        __fromHistory = savedStateHandle["fromHistory"]
        if (__fromHistory == null) {
          throw IllegalArgumentException("Argument \"fromHistory\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromHistory\" is missing and does not have an android:defaultValue")
      }
      val __restaurantId : String?
      if (savedStateHandle.contains("restaurantId")) {
        __restaurantId = savedStateHandle["restaurantId"]
        if (__restaurantId == null) {
          throw IllegalArgumentException("Argument \"restaurantId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
      }
      return DineInHomeArgs(__qrCode, __tableNumber, __tableId, __guests, __createdOrderId,
          __fromHistory, __restaurantId)
    }
  }
}
