package com.alrovik.ui.welcome

/** Click callback of the welcome and update screens. */
interface WelcomeNavigator {
    /**
     * The one tap the welcome and update screens report to their host.
     */
    fun onTextClicked()
}
