package com.alrovik.ui.alrovik_chat;

/**
 * Entry point through which the component injects an AlrovikChat.
 */
public interface AlrovikChat_GeneratedInjector {
  /**
   * FragmentC implements this; inject() in Hilt_AlrovikChat calls it once per instance.
   */
  void injectAlrovikChat(AlrovikChat alrovikChat);
}
