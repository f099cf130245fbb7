package com.alrovik.ui.cards

/** Navigator of the add-card screen; it has no callbacks. */
interface AddCardNavigator
