/*
 * Fills the myPreferences field of an already built Splash object, taking the value from its
 * provider each time injectMembers is called.
 */
package com.alrovik.ui.splash;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public Splash_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<Splash> create(Provider<MyPreferences> myPreferencesProvider) {
    return new Splash_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // Each injection makes a fresh provider call, so two Splash objects get the same MyPreferences
    // only if the provider returns a shared instance.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(Splash instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
