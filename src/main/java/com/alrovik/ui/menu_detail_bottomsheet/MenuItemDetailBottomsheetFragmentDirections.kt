/*
 * Builds the navigation action from the menu item detail sheet to home, carrying a redirect target
 * and a recorder flag as arguments.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class MenuItemDetailBottomsheetFragmentDirections private constructor() {
    /**
     * The redirectTo default is the four-letter string "null", not a Kotlin null.
     */
    private data class ActionMenuitemToHome(
        val redirectTo: String = "null",
        val isFromRecorder: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_menuitem_to_home

        /**
         * A new Bundle is built on each read, holding both values under the keys "redirectTo" and
         * "isFromRecorder".
         */
        override val arguments: Bundle get() = Bundle().apply {
                this.putString("redirectTo", this@ActionMenuitemToHome.redirectTo)
                this.putBoolean("isFromRecorder", this@ActionMenuitemToHome.isFromRecorder)
            }
    }

    companion object {
        fun actionMenuitemToHome(redirectTo: String = "null", isFromRecorder: Boolean = false):
                NavDirections = ActionMenuitemToHome(redirectTo, isFromRecorder)
    }
}
