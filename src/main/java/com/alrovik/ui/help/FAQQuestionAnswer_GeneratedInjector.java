package com.alrovik.ui.help;

/**
 * Entry point through which the component injects a FAQQuestionAnswer.
 */
public interface FAQQuestionAnswer_GeneratedInjector {
  /**
   * Called only from Hilt_FAQQuestionAnswer.inject, at most once per fragment instance.
   */
  void injectFAQQuestionAnswer(FAQQuestionAnswer fAQQuestionAnswer);
}
