package com.rensalix.di;

import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;

/**
 * Each get() call returns a new, empty ObservableValue. Separate calls share no clock value and no
 * subscribers.
 */
public final class ClockHolderProvider implements dagger.internal.Factory<ObservableValue<GameClock>> {
  private final AppModule2 module;

  private ClockHolderProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObservableValue<GameClock> get() {
    return dagger.internal.Preconditions.checkNotNull(
        new ObservableValue<GameClock>(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ObservableValue<GameClock>> create(AppModule2 module) {
    return new ClockHolderProvider(module);
  }
}
