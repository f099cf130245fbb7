package com.alrovik.ui.info;

/**
 * Entry point through which the component injects a RestaurantReviewsFragment.
 */
public interface RestaurantReviewsFragment_GeneratedInjector {
  /**
   * Hilt_RestaurantReviewsFragment.inject() casts the component to this; it must be implemented.
   */
  void injectRestaurantReviewsFragment(RestaurantReviewsFragment restaurantReviewsFragment);
}
