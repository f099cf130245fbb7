/*
 * Holds the BindsModule map key: the fully qualified SmsViewModel class name.
 */
package com.alrovik.ui.notification;

public final class SmsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.notification.SmsViewModel";

  static SmsViewModel keepFieldType;
}
