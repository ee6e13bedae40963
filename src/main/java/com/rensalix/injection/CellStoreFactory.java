/*
 * Dagger factory that returns a newly constructed DefaultRenderable as the Renderable for cells on
 * each get() call.
 */
package com.rensalix.injection;

import com.rensalix.render.DefaultRenderable;
import com.rensalix.render.Renderable;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellStoreFactory implements Factory<Renderable<Cell>> {
  private final GameModule module;

  private CellStoreFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Renderable<Cell> get() {
    // Each call creates a separate object, so no Renderable is shared through this factory and the
    // null check cannot fail.
    return Preconditions.<Renderable<Cell>>checkNotNull(new DefaultRenderable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Renderable<Cell>> create(GameModule module) {
    return new CellStoreFactory(module);
  }
}
