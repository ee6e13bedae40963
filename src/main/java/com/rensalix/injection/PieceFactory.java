/*
 * Dagger factory that returns a new BoardSpec built from Dimension.of(3, 1) on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.board3.BoardView.BoardSpec;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PieceFactory implements Factory<BoardSpec> {
  private final GameModule module;

  private PieceFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BoardSpec get() {
    // The spec's size is a fixed literal; a constructor result is never null, so this check cannot
    // throw.
    return Preconditions.<BoardSpec>checkNotNull(new BoardSpec(Dimension.of(3, 1)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoardSpec> create(GameModule module) {
    return new PieceFactory(module);
  }
}
