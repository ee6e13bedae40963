package com.rensalix.di;

import com.rensalix.screen.OnePlayerDependencies;
import com.rensalix.screen.ScreenFactory;

public final class ScreenFactoryProvider implements a.a.c_2<ScreenFactory> {
  private final AppModule module;

  private final javax.a.a_2<OnePlayerDependencies> factoryProvider;

  private ScreenFactoryProvider(AppModule module, javax.a.a_2<OnePlayerDependencies> factoryProvider) {
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The dependencies object is pulled once per call and captured by the new ViewportFactory. Its
   * own providers are still asked again for every screen created.
   */
  @Override
  public ScreenFactory a() {
    OnePlayerDependencies dependencies = factoryProvider.a();
    return a.a.e.a(
        new ViewportFactory(dependencies),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ScreenFactory> create(
      AppModule module, javax.a.a_2<OnePlayerDependencies> factoryProvider) {
    return new ScreenFactoryProvider(module, factoryProvider);
  }
}
