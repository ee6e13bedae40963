/*
 * Provides HelpContent from constants alone; nothing is read from settings, locale or other
 * providers.
 */
package com.rensalix.di;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.screen.HelpContent;

public final class SplashProvider implements dagger.internal.Factory<HelpContent> {
  private final AppModule2 module;

  private SplashProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call builds new HelpContent from the fixed "splashimage.jpg" with Color.WHITE.
   */
  @Override
  public HelpContent get() {
    // The null check always passes here, since a constructor call never returns null.
    return dagger.internal.Preconditions.checkNotNull(
        new HelpContent("splashimage.jpg", Color.WHITE), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<HelpContent> create(AppModule2 module) {
    return new SplashProvider(module);
  }
}
