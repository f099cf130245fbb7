package com.alrovik.ui.restaurant_close_dialog;

/**
 * Entry point through which the component injects a RestaurantClosedDialogFragment.
 */
public interface RestaurantClosedDialogFragment_GeneratedInjector {
  /**
   * Called once, on the first attach, from Hilt_RestaurantClosedDialogFragment.inject.
   */
  void injectRestaurantClosedDialogFragment(RestaurantClosedDialogFragment restaurantClosedDialogFragment);
}
