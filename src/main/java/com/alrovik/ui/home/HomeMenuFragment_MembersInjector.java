/*
 * Sets HomeMenuFragment's myPreferences field. injectMembers obtains a MyPreferences from the
 * stored provider and then delegates to the static injectMyPreferences. injectMyPreferences writes
 * the value into the field, which therefore cannot be private.
 */
package com.alrovik.ui.home;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public HomeMenuFragment_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<HomeMenuFragment> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new HomeMenuFragment_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeMenuFragment instance) {
    // Every injection queries the provider afresh, replacing any value set earlier.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  /**
   * It is usable directly, for example to supply a chosen MyPreferences without Dagger.
   */
  public static void injectMyPreferences(HomeMenuFragment instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
