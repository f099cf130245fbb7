/*
 * Builds navigation directions for the address book screen: a plain action to login, and an action
 * to the address dialog whose three values are packed into a new Bundle each time arguments is
 * read. The private constructor leaves the companion factories as the only entry points.
 */
package com.alrovik.ui.address_book

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class AddressBookDirections private constructor() {
  private data class ActionAddressToAddressDialog(
      val resId: String,
      val cancellable: Boolean,
      val hideList: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_address_to_address_dialog

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // These keys must match the ones the address dialog reads in setupUI: "res_id",
        // "cancellable" and "hideList".
        bundle.putString("res_id", this.resId)
        bundle.putBoolean("cancellable", this.cancellable)
        bundle.putBoolean("hideList", this.hideList)
        return bundle
      }
  }

  companion object {
    fun actionAddressToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_address_to_login)

    fun actionAddressToAddressDialog(
        resId: String,
        cancellable: Boolean,
        hideList: Boolean
    ): NavDirections = ActionAddressToAddressDialog(resId, cancellable, hideList)
  }
}
