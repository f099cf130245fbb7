package com.alrovik.ui.dinein_cart

/** Navigator of the dine-in checkout; it has no callbacks. */
interface DineInCartNavigator
