/*
 * Builds AlrovikChatViewModels for Dagger from a stored AlrovikChatRepo provider: create wraps the
 * provider, get resolves it, and newInstance runs the constructor.
 */
package com.alrovik.ui.alrovik_chat;

import com.alrovik.data.network.repo.AlrovikChatRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlrovikChatViewModels_Factory implements Factory<AlrovikChatViewModels> {
  private final Provider<AlrovikChatRepo> alrovikChatRepoProvider;

  public AlrovikChatViewModels_Factory(
      Provider<AlrovikChatRepo> alrovikChatRepoProvider) {
    this.alrovikChatRepoProvider = alrovikChatRepoProvider;
  }

  @Override
  public AlrovikChatViewModels get() {
    // The repo is fetched from the provider on each call rather than once at construction, and a
    // new view model is built every time.
    return newInstance(alrovikChatRepoProvider.get());
  }

  public static AlrovikChatViewModels_Factory create(
      Provider<AlrovikChatRepo> alrovikChatRepoProvider) {
    return new AlrovikChatViewModels_Factory(alrovikChatRepoProvider);
  }

  public static AlrovikChatViewModels newInstance(AlrovikChatRepo alrovikChatRepo) {
    return new AlrovikChatViewModels(alrovikChatRepo);
  }
}
