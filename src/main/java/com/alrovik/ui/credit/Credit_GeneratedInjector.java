package com.alrovik.ui.credit;

/**
 * Entry point through which the component injects a Credit.
 */
public interface Credit_GeneratedInjector {
  /**
   * Called once per instance, from Hilt_Credit.inject().
   */
  void injectCredit(Credit credit);
}
