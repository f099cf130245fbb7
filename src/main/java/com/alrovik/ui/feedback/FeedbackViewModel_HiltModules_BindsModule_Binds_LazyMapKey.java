/*
 * Records the FeedbackViewModel class name string used as the BindsModule lazy map key.
 */
package com.alrovik.ui.feedback;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.feedback.FeedbackViewModel";
}
