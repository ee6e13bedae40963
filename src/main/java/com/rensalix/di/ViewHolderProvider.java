package com.rensalix.di;

import com.rensalix.observable.ObservableValue;
import com.rensalix.settings.GameSettings;

/**
 * Each get() call returns a new, empty ObservableValue. Two calls give holders that share neither
 * the value nor the subscribers.
 */
public final class ViewHolderProvider implements dagger.internal.Factory<ObservableValue<GameSettings>> {
  private final AppModule2 module;

  private ViewHolderProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObservableValue<GameSettings> get() {
    return dagger.internal.Preconditions.checkNotNull(
        new ObservableValue<GameSettings>(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ObservableValue<GameSettings>> create(AppModule2 module) {
    return new ViewHolderProvider(module);
  }
}
