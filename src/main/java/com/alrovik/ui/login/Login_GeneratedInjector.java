package com.alrovik.ui.login;

/**
 * Entry point through which the component injects a Login.
 */
public interface Login_GeneratedInjector {
  /**
   * The component calls this to set the injected members of the given Login.
   */
  void injectLogin(Login login);
}
