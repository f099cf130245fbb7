package com.alrovik.ui.multiple_free_item;

/**
 * Entry point through which the component injects a MultipleFreeItemsOffer.
 */
public interface MultipleFreeItemsOffer_GeneratedInjector {
  /**
   * The component calls this to set the injected members of the given offer sheet.
   */
  void injectMultipleFreeItemsOffer(MultipleFreeItemsOffer multipleFreeItemsOffer);
}
