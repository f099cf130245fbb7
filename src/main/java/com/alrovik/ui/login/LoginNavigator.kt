package com.alrovik.ui.login

/** Click callbacks of the sign-in screen. */
interface LoginNavigator {
    /**
     * Each callback fires on a click on the sign-in screen and takes no arguments.
     */
    fun onSkipTextClicked()
    fun onGoogleButtonClicked()
    fun onFbButtonClicked()
    fun onSignInClicked()
    fun onSignUpClicked()
    fun onForgotPasswordClick()
}
