package com.alrovik.ui.profile

/** Navigator of the profile screen; it has no callbacks. */
interface ProfileNavigator
