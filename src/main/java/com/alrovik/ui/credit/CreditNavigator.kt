package com.alrovik.ui.credit

/** Navigator of the credit screen; it has no callbacks. */
interface CreditNavigator
