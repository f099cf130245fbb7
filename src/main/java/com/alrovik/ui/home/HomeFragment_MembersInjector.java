/*
 * Fills HomeFragment's myPreferences field. injectMembers takes a MyPreferences from the provider
 * and passes it to the static injectMyPreferences, which assigns the field directly. That direct
 * assignment means the field must be visible within this package.
 */
package com.alrovik.ui.home;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public HomeFragment_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new HomeFragment_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked again on each call, so reinjecting a fragment overwrites the field
    // with whatever the provider now returns.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  /**
   * It can also be called on its own to set the field without a provider.
   */
  public static void injectMyPreferences(HomeFragment instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
