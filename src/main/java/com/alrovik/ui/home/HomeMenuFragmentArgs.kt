/*
 * Wraps one required Bundle argument stored under the key "place_order_data" and converts it to
 * and from a Bundle or a SavedStateHandle. The to- methods write the held value under that key,
 * and the from- methods read it back as a new instance. Every method first checks whether Bundle
 * implements Parcelable or Serializable to decide how to store it, or to reject it.
 */
package com.alrovik.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy depend only on placeOrderData.
 */
data class HomeMenuFragmentArgs(
    val placeOrderData: Bundle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Bundle implements Parcelable, so this branch stores the value with putParcelable and the
        // other branches are not reached.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putParcelable("place_order_data", this.placeOrderData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("place_order_data", this.placeOrderData as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("place_order_data", this.placeOrderData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("place_order_data", this.placeOrderData as Serializable)
        } else {
            throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeMenuFragmentArgs {
            // The class loader is set before any read so that classes parcelled inside the Bundle
            // are resolved through this app's loader.
            bundle.classLoader = HomeMenuFragmentArgs::class.java.classLoader
            // The key is checked separately from the value so that a missing key and a key holding
            // null give different error messages.
            if (!bundle.containsKey("place_order_data")) {
                throw IllegalArgumentException("Required argument \"place_order_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java) && !Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast to Bundle? lets a stored null reach the elvis throw, while a non-null
                // value of another type fails the cast with ClassCastException.
                val placeOrderData = bundle.get("place_order_data") as Bundle?
                    ?: throw IllegalArgumentException("Argument \"place_order_data\" is marked as non-null but was passed a null value.")
                return HomeMenuFragmentArgs(placeOrderData)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeMenuFragmentArgs {
            if (!savedStateHandle.contains("place_order_data")) {
                throw IllegalArgumentException("Required argument \"place_order_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java) && !Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // get<Bundle> returns null both for a stored null and for an absent key, but the
                // contains check above has already excluded the absent case.
                val placeOrderData = savedStateHandle.get<Bundle>("place_order_data")
                    ?: throw IllegalArgumentException("Argument \"place_order_data\" is marked as non-null but was passed a null value")
                return HomeMenuFragmentArgs(placeOrderData)
            }
        }
    }
}
