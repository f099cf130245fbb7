/*
 * Keeps the class-name string used as the lazy map key for the KeyModule entry.
 */
package com.alrovik.ui.alrovik_chat;

public final class AlrovikChatViewModels_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlrovikChatViewModels keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.alrovik_chat.AlrovikChatViewModels";
}
