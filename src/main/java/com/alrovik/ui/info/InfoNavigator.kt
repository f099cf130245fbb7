package com.alrovik.ui.info

/** Navigator of the restaurant info and reviews screens; it has no callbacks. */
interface InfoNavigator
