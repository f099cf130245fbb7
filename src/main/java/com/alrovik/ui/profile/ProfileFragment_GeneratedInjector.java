package com.alrovik.ui.profile;

/**
 * Entry point through which the component injects a ProfileFragment.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
