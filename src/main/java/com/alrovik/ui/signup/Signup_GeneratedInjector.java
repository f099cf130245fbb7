package com.alrovik.ui.signup;

/**
 * Entry point through which the component injects a Signup.
 */
public interface Signup_GeneratedInjector {
  /**
   * Called once per instance from Hilt_Signup.inject to fill its members.
   */
  void injectSignup(Signup signup);
}
