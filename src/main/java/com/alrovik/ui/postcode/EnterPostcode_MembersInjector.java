/*
 * Fills the myPreferences field of an EnterPostcode object after it has been created elsewhere.
 * injectMembers reads a MyPreferences from the stored provider and passes it to the static
 * injectMyPreferences, which writes the field directly.
 */
package com.alrovik.ui.postcode;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterPostcode_MembersInjector implements MembersInjector<EnterPostcode> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public EnterPostcode_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<EnterPostcode> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new EnterPostcode_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(EnterPostcode instance) {
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(EnterPostcode instance, MyPreferences myPreferences) {
    // This assignment needs the field to stay visible within the package; a null instance throws
    // NullPointerException here.
    instance.myPreferences = myPreferences;
  }
}
