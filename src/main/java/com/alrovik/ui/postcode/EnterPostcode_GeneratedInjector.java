package com.alrovik.ui.postcode;

/**
 * Entry point through which the component injects an EnterPostcode.
 */
public interface EnterPostcode_GeneratedInjector {
  /**
   * Fills the fields of the given EnterPostcode that are marked for injection.
   */
  void injectEnterPostcode(EnterPostcode enterPostcode);
}
