package com.alrovik.ui.profile_edit

/** Click callbacks of the profile edit screen. */
interface ProfileEditNavigator {
    /**
     * The layout calls these by name, so renaming one means changing the layout's bindings too.
     */
    fun btnChangePasswordClick()
    fun btnUpdateClick()
    fun verifyEmailClick()
    fun verifyPhoneClick()
}
