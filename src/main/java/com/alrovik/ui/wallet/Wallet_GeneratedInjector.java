package com.alrovik.ui.wallet;

/**
 * Entry point through which the component injects a Wallet.
 */
public interface Wallet_GeneratedInjector {
  void injectWallet(Wallet wallet);
}
