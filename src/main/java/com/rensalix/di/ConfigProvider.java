package com.rensalix.di;

import com.rensalix.board3.HostProvider;
import com.rensalix.board3.PlayerPanelDependencies;

public final class ConfigProvider implements a.a.c_2<HostProvider> {
  private final AppModule module;

  private final javax.a.a_2<PlayerPanelDependencies> stateProvider;

  private ConfigProvider(AppModule module, javax.a.a_2<PlayerPanelDependencies> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  /**
   * The dependencies object is pulled once per call and captured by the new ConfigFactory. Its
   * providers are still asked again on every getHost.
   */
  @Override
  public HostProvider a() {
    PlayerPanelDependencies dependencies = stateProvider.a();
    return a.a.e.a(
        new ConfigFactory(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<HostProvider> create(
      AppModule module, javax.a.a_2<PlayerPanelDependencies> stateProvider) {
    return new ConfigProvider(module, stateProvider);
  }
}
