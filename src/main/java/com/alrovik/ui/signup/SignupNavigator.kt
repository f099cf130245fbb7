package com.alrovik.ui.signup

/** Navigator of the sign-up screen; it has no callbacks. */
interface SignupNavigator
