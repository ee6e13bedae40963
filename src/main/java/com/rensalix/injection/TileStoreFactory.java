/*
 * Dagger factory that returns a newly constructed DefaultTileStore as the TileStore for cells on
 * each get() call.
 */
package com.rensalix.injection;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tiles.DefaultTileStore;
import com.rensalix.tiles.TileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TileStoreFactory implements Factory<TileStore<Cell>> {
  private final GameModule module;

  private TileStoreFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TileStore<Cell> get() {
    // Each call builds a separate store, so no tile store is shared through this factory and the
    // null check cannot throw.
    return Preconditions.<TileStore<Cell>>checkNotNull(new DefaultTileStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TileStore<Cell>> create(GameModule module) {
    return new TileStoreFactory(module);
  }
}
