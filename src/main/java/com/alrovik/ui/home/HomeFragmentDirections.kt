/*
 * Builds the NavDirections used by the home screen. One is a plain action to the dine-in scan with
 * no arguments. The other goes to the menu and carries a Bundle under place_order_data.
 */
package com.alrovik.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeToHomeMenuFragment(
    val placeOrderData: Bundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_homeMenuFragment

    /**
     * A fresh Bundle is built on each read of arguments. It wraps the caller's bundle instead of
     * merging its keys, so the destination has to unwrap place_order_data to reach values such as
     * order_description.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle implements Parcelable, so the nested bundle is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("place_order_data", this.placeOrderData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("place_order_data", this.placeOrderData as Serializable?)
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies an empty argument set.
     */
    fun actionHomeToDineinScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_dinein_scan)

    fun actionHomeToHomeMenuFragment(placeOrderData: Bundle): NavDirections =
        ActionHomeToHomeMenuFragment(placeOrderData)
  }
}
