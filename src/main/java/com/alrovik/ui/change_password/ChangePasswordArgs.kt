/*
 * Holds the change-password screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "userId" and "isFromForgetPassword". userId is required and
 * may not be null. isFromForgetPassword defaults to false when absent, as in the constructor.
 */
package com.alrovik.ui.change_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePasswordArgs(
  val userId: String,
  val isFromForgetPassword: Boolean = false
) : NavArgs {
  /**
   * These keys must match the ones fromBundle and fromSavedStateHandle read, or a round trip loses
   * the values.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putBoolean("isFromForgetPassword", this.isFromForgetPassword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("isFromForgetPassword", this.isFromForgetPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ChangePasswordArgs::class.java.getClassLoader())
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __isFromForgetPassword : Boolean
      // An absent flag falls back to false, the same default as the constructor parameter.
      if (bundle.containsKey("isFromForgetPassword")) {
        __isFromForgetPassword = bundle.getBoolean("isFromForgetPassword")
      } else {
        __isFromForgetPassword = false
      }
      return ChangePasswordArgs(__userId, __isFromForgetPassword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle can hold an explicit null, and that null is rejected
      // rather than turned into false.
      val __isFromForgetPassword : Boolean?
      if (savedStateHandle.contains("isFromForgetPassword")) {
        __isFromForgetPassword = savedStateHandle["isFromForgetPassword"]
        if (__isFromForgetPassword == null) {
          throw IllegalArgumentException("Argument \"isFromForgetPassword\" of type boolean does not support null values")
        }
      } else {
        __isFromForgetPassword = false
      }
      return ChangePasswordArgs(__userId, __isFromForgetPassword)
    }
  }
}
