/*
 * Holds the KeyModule map key: the fully qualified PushViewModel class name.
 */
package com.alrovik.ui.notification;

public final class PushViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.notification.PushViewModel";

  static PushViewModel keepFieldType;
}
