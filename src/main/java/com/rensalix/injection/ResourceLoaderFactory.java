/*
 * Dagger factory that hands out a newly constructed CellCounts on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.board2.CellCounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceLoaderFactory implements Factory<CellCounts> {
  private final GameModule module;

  private ResourceLoaderFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CellCounts get() {
    // No CellCounts is shared through this factory, and the check cannot throw on a constructor
    // result.
    return Preconditions.<CellCounts>checkNotNull(new CellCounts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CellCounts> create(GameModule module) {
    return new ResourceLoaderFactory(module);
  }
}
