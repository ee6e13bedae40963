/*
 * Dagger factory that supplies the board Dimension by returning Dimension.of(6, 7) from each get()
 * call.
 */
package com.rensalix.injection;

import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DimensionFactory implements Factory<Dimension> {
  private final GameModule module;

  private DimensionFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dimension get() {
    // The two sizes are fixed literals, so resizing the board means changing this call.
    return Preconditions.<Dimension>checkNotNull(Dimension.of(6, 7), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dimension> create(GameModule module) {
    return new DimensionFactory(module);
  }
}
