package com.alrovik.ui.recent_orders

/** Navigator of the recent orders sheet; it has no callbacks. */
interface RecentOrdersNavigator
