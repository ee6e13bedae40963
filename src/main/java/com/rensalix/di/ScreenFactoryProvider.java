/*
 * Supplies the ScreenFactory as a ViewportFactory bound to one OnePlayerDependencies fetched from
 * factoryProvider. A new factory is built on each get(), and screens are created only when its
 * create(entry, viewport) is called.
 */
package com.rensalix.di;

import com.rensalix.screen.OnePlayerDependencies;
import com.rensalix.screen.ScreenFactory;

public final class ScreenFactoryProvider implements dagger.internal.Factory<ScreenFactory> {
  private final AppModule module;

  private final javax.inject.Provider<OnePlayerDependencies> factoryProvider;

  private ScreenFactoryProvider(AppModule module, javax.inject.Provider<OnePlayerDependencies> factoryProvider) {
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScreenFactory get() {
    // Fetched before construction, so every screen from the returned factory reads the same
    // dependencies object.
    OnePlayerDependencies dependencies = factoryProvider.get();
    return dagger.internal.Preconditions.checkNotNull(
        new ViewportFactory(dependencies),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenFactory> create(
      AppModule module, javax.inject.Provider<OnePlayerDependencies> factoryProvider) {
    return new ScreenFactoryProvider(module, factoryProvider);
  }
}
