/*
 * Exposes the BoardViewBuilder from boardProvider as an AbstractBoard.BoardFactory over Cell and
 * Dimension. get() fetches the builder, rejects null and returns it unchanged. MOVE and RENDER do
 * not appear in the result type; they only tie this factory to a GameModule with matching
 * parameters.
 */
package com.rensalix.di;

import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.BoardView.BoardViewBuilder;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardStateProvider<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderTarget>
    implements dagger.internal.Factory<AbstractBoard.BoardFactory<TYPE, Cell, Dimension>> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  private final javax.inject.Provider<BoardViewBuilder<TYPE>> boardProvider;

  private BoardStateProvider(
      GameModule<TYPE, MOVE, RENDER> module, javax.inject.Provider<BoardViewBuilder<TYPE>> boardProvider) {
    assert module != null;
    this.module = module;
    assert boardProvider != null;
    this.boardProvider = boardProvider;
  }

  @Override
  public AbstractBoard.BoardFactory<TYPE, Cell, Dimension> get() {
    // boardProvider is asked again on each call; if it returns null, a NullPointerException with
    // the message below is thrown instead of the null reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        boardProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget>
      dagger.internal.Factory<AbstractBoard.BoardFactory<TYPE, Cell, Dimension>> create(
          GameModule<TYPE, MOVE, RENDER> module,
          javax.inject.Provider<BoardViewBuilder<TYPE>> boardProvider) {
    return new BoardStateProvider<TYPE, MOVE, RENDER>(module, boardProvider);
  }
}
