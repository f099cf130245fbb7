package com.alrovik.ui.wallet

/** Navigator of the wallet screen; it has no callbacks. */
interface WalletNavigator
