/*
 * Holds the BindsModule map key: the fully qualified PushViewModel class name.
 */
package com.alrovik.ui.notification;

public final class PushViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.notification.PushViewModel";

  static PushViewModel keepFieldType;
}
