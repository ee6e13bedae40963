/*
 * Binds GameMode to the constant TWO_PLAYER; get() takes no input and returns that same enum value
 * on every call.
 */
package com.rensalix.di;

import com.rensalix.GameMode;

public final class TwoPlayerProvider implements dagger.internal.Factory<GameMode> {
  private final AppModule module;

  private TwoPlayerProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameMode get() {
    return dagger.internal.Preconditions.checkNotNull(
        GameMode.TWO_PLAYER, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<GameMode> create(AppModule module) {
    return new TwoPlayerProvider(module);
  }
}
