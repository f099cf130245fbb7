/*
 * Holds the home screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. A missing redirectTo becomes the literal string "null", not a Kotlin null, and
 * a missing isFromRecorder becomes false. An explicit null stored for redirectTo is kept as null.
 */
package com.alrovik.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val redirectTo: String? = "null",
  val isFromRecorder: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("redirectTo", this.redirectTo)
    result.putBoolean("isFromRecorder", this.isFromRecorder)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("redirectTo", this.redirectTo)
    result.set("isFromRecorder", this.isFromRecorder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // Sets this class's loader on the bundle so that values it unparcels resolve against the
      // app's classes.
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val __redirectTo : String?
      if (bundle.containsKey("redirectTo")) {
        __redirectTo = bundle.getString("redirectTo")
      } else {
        __redirectTo = "null"
      }
      val __isFromRecorder : Boolean
      if (bundle.containsKey("isFromRecorder")) {
        __isFromRecorder = bundle.getBoolean("isFromRecorder")
      } else {
        __isFromRecorder = false
      }
      return HomeFragmentArgs(__redirectTo, __isFromRecorder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val __redirectTo : String?
      if (savedStateHandle.contains("redirectTo")) {
        __redirectTo = savedStateHandle["redirectTo"]
      } else {
        __redirectTo = "null"
      }
      // The value is read as a nullable Boolean because a SavedStateHandle can hold an explicit
      // null under the key. That case throws, while an absent key falls back to false.
      val __isFromRecorder : Boolean?
      if (savedStateHandle.contains("isFromRecorder")) {
        __isFromRecorder = savedStateHandle["isFromRecorder"]
        if (__isFromRecorder == null) {
          throw IllegalArgumentException("Argument \"isFromRecorder\" of type boolean does not support null values")
        }
      } else {
        __isFromRecorder = false
      }
      return HomeFragmentArgs(__redirectTo, __isFromRecorder)
    }
  }
}
