package com.alrovik.ui.cards;

/**
 * Entry point through which the component injects an AddCard.
 */
public interface AddCard_GeneratedInjector {
  /**
   * Implemented by the component. Hilt_AddCard.inject casts the component to this type to call it.
   */
  void injectAddCard(AddCard addCard);
}
