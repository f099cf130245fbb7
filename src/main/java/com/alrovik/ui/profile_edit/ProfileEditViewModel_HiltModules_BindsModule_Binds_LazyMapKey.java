package com.alrovik.ui.profile_edit;

public final class ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match ProfileEditViewModel's fully qualified name exactly, since the lazy key is looked
   * up by this string.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.profile_edit.ProfileEditViewModel";

  /**
   * This class is used to keep the associated class {@link ProfileEditViewModel} from being
   * stripped by
   * Proguard
   */
  static ProfileEditViewModel keepFieldType;
}
