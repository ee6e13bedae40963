/*
 * Dagger factory that builds a new BackPressHandler on each get() call from the GameSettings the
 * injected provider yields at that moment.
 */
package com.rensalix.injection;

import com.rensalix.ads.GameSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityHandlerFactory implements Factory<BackPressHandler> {
  private final Provider<GameSettings> settingsProvider;

  private ActivityHandlerFactory(Provider<GameSettings> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BackPressHandler get() {
    // Settings are fetched per call without a null check, so a null from the provider reaches the
    // handler's constructor as is.
    return new BackPressHandler(settingsProvider.get());
  }

  public static Factory<BackPressHandler> create(Provider<GameSettings> settingsProvider) {
    return new ActivityHandlerFactory(settingsProvider);
  }
}
