package com.rensalix.di;

import com.rensalix.GameMode;

public final class TwoPlayerProvider implements a.a.c_2<GameMode> {
  private final AppModule module;

  private TwoPlayerProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Always returns the constant GameMode.TWO_PLAYER, the same value on every call.
   */
  @Override
  public GameMode a() {
    return a.a.e.a(
        GameMode.TWO_PLAYER, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<GameMode> create(AppModule module) {
    return new TwoPlayerProvider(module);
  }
}
