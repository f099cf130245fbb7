package com.alrovik.ui.select_card;

/**
 * Entry point through which the component injects a SelectCard.
 */
public interface SelectCard_GeneratedInjector {
  /**
   * Called once per instance from Hilt_SelectCard.inject to fill its members.
   */
  void injectSelectCard(SelectCard selectCard);
}
