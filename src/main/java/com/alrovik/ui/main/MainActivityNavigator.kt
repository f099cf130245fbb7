package com.alrovik.ui.main

/** Navigator of the main activity; it has no callbacks. */
interface MainActivityNavigator
