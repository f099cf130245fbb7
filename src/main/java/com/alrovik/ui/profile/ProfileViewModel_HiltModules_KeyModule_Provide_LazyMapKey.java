package com.alrovik.ui.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match ProfileViewModel's fully qualified name, since the lazy key is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.profile.ProfileViewModel";

  /**
   * This class is used to keep the associated class {@link ProfileViewModel} from being stripped
   * by
   * Proguard
   */
  static ProfileViewModel keepFieldType;
}
