/*
 * Dagger factory that returns a new Options object on every get() call.
 */
package com.rensalix.injection;

import com.rensalix.layout.options.Options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreCounterFactory implements Factory<Options> {
  private final GameModule module;

  private ScoreCounterFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Options get() {
    // Callers each get a separate Options, and the null check cannot throw on a fresh object.
    return Preconditions.<Options>checkNotNull(new Options(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Options> create(GameModule module) {
    return new ScoreCounterFactory(module);
  }
}
