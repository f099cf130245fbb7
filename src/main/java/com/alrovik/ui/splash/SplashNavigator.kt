package com.alrovik.ui.splash

/** Navigator of the splash screen; it has no callbacks. */
interface SplashNavigator
