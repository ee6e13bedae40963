package com.rensalix.di;

import com.rensalix.observable.ObservableValue;
import com.rensalix.player.GameStateListener;

/**
 * Each get() call returns a new, empty ObservableValue. Separate calls share no value and no
 * subscribers.
 */
public final class ListProvider implements dagger.internal.Factory<ObservableValue<GameStateListener>> {
  private final AppModule2 module;

  private ListProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObservableValue<GameStateListener> get() {
    return dagger.internal.Preconditions.checkNotNull(
        new ObservableValue<GameStateListener>(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ObservableValue<GameStateListener>> create(AppModule2 module) {
    return new ListProvider(module);
  }
}
