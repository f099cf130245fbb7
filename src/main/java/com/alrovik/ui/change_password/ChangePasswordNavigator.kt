package com.alrovik.ui.change_password

/** Click callback of the change-password sheet. */
interface ChangePasswordNavigator {
    /**
     * Implementations handle the sheet's single click action.
     */
    fun changePasswordClick()
}
