/*
 * Supplies the HostProvider as a ConfigFactory wrapped around a PlayerPanelDependencies taken from
 * stateProvider. Each get() yields a new ConfigFactory, and the panel itself is built later, when
 * that factory's getHost() runs.
 */
package com.rensalix.di;

import com.rensalix.board3.HostProvider;
import com.rensalix.board3.PlayerPanelDependencies;

public final class ConfigProvider implements dagger.internal.Factory<HostProvider> {
  private final AppModule module;

  private final javax.inject.Provider<PlayerPanelDependencies> stateProvider;

  private ConfigProvider(AppModule module, javax.inject.Provider<PlayerPanelDependencies> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public HostProvider get() {
    // Fetched once per get(), so every host the returned factory builds reads this same
    // dependencies object.
    PlayerPanelDependencies dependencies = stateProvider.get();
    return dagger.internal.Preconditions.checkNotNull(
        new ConfigFactory(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<HostProvider> create(
      AppModule module, javax.inject.Provider<PlayerPanelDependencies> stateProvider) {
    return new ConfigProvider(module, stateProvider);
  }
}
