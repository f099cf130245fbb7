package com.alrovik.ui.help

/** Navigator of the help screens; it has no callbacks. */
interface HelpNavigator
