/*
 * Exposes a GameBoardView from ruleSetProvider as the BoardProvider over Cell and Dimension. get()
 * fetches the view on every call, checks that it is not null and returns it. No conversion takes
 * place, so the returned object is the view itself. MOVE is part of the view's type but not of the
 * result.
 */
package com.rensalix.di;

import com.rensalix.contract.BoardProvider;
import com.rensalix.model.GameBoardView;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class RulesProvider<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderTarget>
    implements dagger.internal.Factory<BoardProvider<TYPE, Cell, Dimension>> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  private final javax.inject.Provider<GameBoardView<TYPE, Cell, Dimension, MOVE>> ruleSetProvider;

  private RulesProvider(
      GameModule<TYPE, MOVE, RENDER> module,
      javax.inject.Provider<GameBoardView<TYPE, Cell, Dimension, MOVE>> ruleSetProvider) {
    assert module != null;
    this.module = module;
    assert ruleSetProvider != null;
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public BoardProvider<TYPE, Cell, Dimension> get() {
    // A null from ruleSetProvider becomes a NullPointerException carrying the message below.
    return dagger.internal.Preconditions.checkNotNull(
        ruleSetProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget>
      dagger.internal.Factory<BoardProvider<TYPE, Cell, Dimension>> create(
          GameModule<TYPE, MOVE, RENDER> module,
          javax.inject.Provider<GameBoardView<TYPE, Cell, Dimension, MOVE>> ruleSetProvider) {
    return new RulesProvider<TYPE, MOVE, RENDER>(module, ruleSetProvider);
  }
}
