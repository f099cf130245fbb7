/*
 * Builds the navigation action from the wallet to the add-card screen, carrying one boolean
 * argument.
 */
package com.alrovik.ui.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the wallet screen. */
class WalletDirections private constructor() {
  private data class ActionWalletToAddcard(
    val fromCredit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_wallet_to_addcard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is put under the key "from_credit" in a fresh Bundle on each read.
        result.putBoolean("from_credit", this.fromCredit)
        return result
      }
  }

  companion object {
    fun actionWalletToAddcard(fromCredit: Boolean): NavDirections = ActionWalletToAddcard(fromCredit)
  }
}
