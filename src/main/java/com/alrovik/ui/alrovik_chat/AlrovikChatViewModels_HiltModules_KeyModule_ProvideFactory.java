/*
 * Provides KeyModule's map value: get and provide both forward to KeyModule.provide, which returns
 * true.
 */
package com.alrovik.ui.alrovik_chat;

import dagger.internal.Factory;

public final class AlrovikChatViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlrovikChatViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlrovikChatViewModels_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE once, on the first create call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final AlrovikChatViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlrovikChatViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
