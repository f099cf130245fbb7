package com.alrovik.ui.feedback;

/**
 * Entry point through which the component injects a FeedbackSubject.
 */
public interface FeedbackSubject_GeneratedInjector {
  /**
   * Called only from Hilt_FeedbackSubject.inject, at most once per fragment instance.
   */
  void injectFeedbackSubject(FeedbackSubject feedbackSubject);
}
