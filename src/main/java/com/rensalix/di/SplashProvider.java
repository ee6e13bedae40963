package com.rensalix.di;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.screen.HelpPanels;

public final class SplashProvider implements dagger.internal.Factory<HelpPanels> {
  private final AppModule2 module;

  private SplashProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call builds new HelpPanels from the fixed "splashimage.jpg" with Color.WHITE.
   */
  @Override
  public HelpPanels get() {
    return dagger.internal.Preconditions.checkNotNull(
        new HelpPanels("splashimage.jpg", Color.WHITE), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<HelpPanels> create(AppModule2 module) {
    return new SplashProvider(module);
  }
}
