package com.alrovik.ui.feedback;

/**
 * Entry point through which the component injects a Feedback.
 */
public interface Feedback_GeneratedInjector {
  /**
   * Called only from Hilt_Feedback.inject, at most once per fragment instance.
   */
  void injectFeedback(Feedback feedback);
}
