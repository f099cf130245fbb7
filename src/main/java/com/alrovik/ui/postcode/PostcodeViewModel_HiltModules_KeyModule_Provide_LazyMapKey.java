package com.alrovik.ui.postcode;

/**
 * Holds the class name used as the lazy map key for {@link PostcodeViewModel}. This class
 * is generated.
 */
public final class PostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class stays in the build when the key is
   * stored as a string.
   */
  static PostcodeViewModel keepFieldType;

  /**
   * This string must match the view model's fully qualified class name, or the lazy lookup will
   * not find it.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.postcode.PostcodeViewModel";
}
