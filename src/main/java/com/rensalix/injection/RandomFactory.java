/*
 * Dagger factory that returns a newly constructed ScreenLayout on every get() call.
 */
package com.rensalix.injection;

import com.rensalix.layout.ScreenLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RandomFactory implements Factory<ScreenLayout> {
  private final GameModule module;

  private RandomFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScreenLayout get() {
    // Each caller receives its own ScreenLayout, and the null check cannot fail on a fresh object.
    return Preconditions.<ScreenLayout>checkNotNull(new ScreenLayout(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenLayout> create(GameModule module) {
    return new RandomFactory(module);
  }
}
