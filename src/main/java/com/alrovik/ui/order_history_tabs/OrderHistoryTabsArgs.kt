/*
 * Holds the one required boolean argument of the order history tabs screen and copies it to and
 * from a Bundle or a SavedStateHandle under the key "isDineIn". Both factory methods throw
 * IllegalArgumentException when the key is absent, as the argument has no default.
 */
package com.alrovik.ui.order_history_tabs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderHistoryTabsArgs(
    val isDineIn: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDineIn", this.isDineIn)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isDineIn", this.isDineIn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderHistoryTabsArgs {
            // Points the bundle at this class's loader before any value is read.
            bundle.classLoader = OrderHistoryTabsArgs::class.java.classLoader
            val __isDineIn : Boolean
            if (bundle.containsKey("isDineIn")) {
                __isDineIn = bundle.getBoolean("isDineIn")
            } else {
                throw IllegalArgumentException("Required argument \"isDineIn\" is missing and does not have an android:defaultValue")
            }
            return OrderHistoryTabsArgs(__isDineIn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderHistoryTabsArgs {
            val __isDineIn : Boolean?
            if (savedStateHandle.contains("isDineIn")) {
                // A key that is present with a null value is rejected, since the argument is a
                // non-null Boolean.
                __isDineIn = savedStateHandle["isDineIn"]
                if (__isDineIn == null) {
                    throw IllegalArgumentException("Argument \"isDineIn\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isDineIn\" is missing and does not have an android:defaultValue")
            }
            return OrderHistoryTabsArgs(__isDineIn)
        }
    }
}
