package com.alrovik.ui.restaurant_chat

/** Navigator of the restaurant chat; it has no callbacks. */
interface RestaurantChatNavigator
