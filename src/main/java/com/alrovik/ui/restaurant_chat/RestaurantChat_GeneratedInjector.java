package com.alrovik.ui.restaurant_chat;

/**
 * Entry point through which the component injects a RestaurantChat.
 */
public interface RestaurantChat_GeneratedInjector {
  /**
   * Called once, on the first attach, from Hilt_RestaurantChat.inject.
   */
  void injectRestaurantChat(RestaurantChat restaurantChat);
}
