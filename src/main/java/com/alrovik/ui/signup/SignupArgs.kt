/*
 * Holds the optional redirect target for the signup screen and copies it to and from a Bundle or
 * SavedStateHandle under the key "redirectTo"; both readers fall back to the constructor's default
 * when that key is absent.
 */
package com.alrovik.ui.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignupArgs(
  val redirectTo: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("redirectTo", this.redirectTo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("redirectTo", this.redirectTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignupArgs {
      bundle.setClassLoader(SignupArgs::class.java.classLoader)
      val __redirectTo : String?
      if (bundle.containsKey("redirectTo")) {
        // A key that is present but holds null gives a null redirectTo, while an absent key gives
        // the text "null".
        __redirectTo = bundle.getString("redirectTo")
      } else {
        __redirectTo = "null"
      }
      return SignupArgs(__redirectTo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignupArgs {
      val __redirectTo : String?
      if (savedStateHandle.contains("redirectTo")) {
        __redirectTo = savedStateHandle["redirectTo"]
      } else {
        __redirectTo = "null"
      }
      return SignupArgs(__redirectTo)
    }
  }
}
