/*
 * Builds the navigation action from the select-card screen to the add-card screen.
 * actionSelectCardToAddcard wraps fromCredit, and the arguments getter puts it in a new Bundle
 * under "from_credit", the same key SelectCard reads from its own arguments.
 */
package com.alrovik.ui.select_card

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

public class SelectCardDirections private constructor() {
  private data class ActionSelectCardToAddcard(
    public val fromCredit: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_select_card_to_addcard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("from_credit", this.fromCredit)
        return result
      }
  }

  public companion object {
    public fun actionSelectCardToAddcard(fromCredit: Boolean): NavDirections =
        ActionSelectCardToAddcard(fromCredit)
  }
}
