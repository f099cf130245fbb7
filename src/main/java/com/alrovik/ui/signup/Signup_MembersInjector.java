/*
 * Sets the myPreferences field on an already constructed Signup object, reading MyPreferences from
 * its provider each time injectMembers runs.
 */
package com.alrovik.ui.signup;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Signup_MembersInjector implements MembersInjector<Signup> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public Signup_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<Signup> create(Provider<MyPreferences> myPreferencesProvider) {
    return new Signup_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(Signup instance) {
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; whatever argument
   * is given, null included, is stored unchanged.
   */
  public static void injectMyPreferences(Signup instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
