/*
 * Builds the navigation action from the credit screen to card selection, carrying whether that
 * screen was opened from credit.
 */
package com.alrovik.ui.credit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class CreditDirections private constructor() {
    companion object {
        fun actionCreditToSelectCard(fromCredit: Boolean): NavDirections = com.alrovik.ui.credit.CreditDirections.ActionCreditToSelectCard(
            fromCredit
        )
    }

    private data class ActionCreditToSelectCard(
        val fromCredit: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_credit_to_select_card

        /**
         * A new Bundle is built on every read, holding the flag under the from_credit key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("from_credit", this.fromCredit)
                return result
            }
    }
}
