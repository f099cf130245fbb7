package com.alrovik.ui.order_history_tabs

/** Navigator of the order history tabs; it has no callbacks. */
interface OrderHistoryNavigator
