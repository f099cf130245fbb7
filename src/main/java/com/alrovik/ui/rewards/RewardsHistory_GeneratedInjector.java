package com.alrovik.ui.rewards;

/**
 * Entry point through which the component injects a RewardsHistory.
 */
public interface RewardsHistory_GeneratedInjector {
  /**
   * Fills the injected members of the given RewardsHistory instance.
   */
  void injectRewardsHistory(RewardsHistory rewardsHistory);
}
