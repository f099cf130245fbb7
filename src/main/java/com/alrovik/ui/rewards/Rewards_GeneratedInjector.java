package com.alrovik.ui.rewards;

/**
 * Entry point through which the component injects a Rewards.
 */
public interface Rewards_GeneratedInjector {
  /**
   * Fills the injected members of the given Rewards instance.
   */
  void injectRewards(Rewards rewards);
}
