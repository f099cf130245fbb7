/*
 * Stores SignupViewModel's qualified class name as a string, beside a field of that type.
 */
package com.alrovik.ui.signup;

public final class SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.signup.SignupViewModel";

  static SignupViewModel keepFieldType;
}
