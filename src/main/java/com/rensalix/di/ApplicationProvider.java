/*
 * Adapts a provider of the game rules object to a Dagger factory of ApplicationAdapter. get() asks
 * rulesProvider for a Game, rejects null, and returns the same object typed as the adapter. The
 * three type parameters only carry the piece, move and render types through to that Game type.
 * Callers use create(), because the constructor is private.
 */
package com.rensalix.di;

import com.badlogic.gdx.ApplicationAdapter;
import com.rensalix.game.Game;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class ApplicationProvider<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderTarget>
    implements dagger.internal.Factory<ApplicationAdapter> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  private final javax.inject.Provider<Game<TYPE, Cell, Dimension, MOVE>> rulesProvider;

  private ApplicationProvider(
      GameModule<TYPE, MOVE, RENDER> module,
      javax.inject.Provider<Game<TYPE, Cell, Dimension, MOVE>> rulesProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public ApplicationAdapter get() {
    // The Game is fetched on every call, so whether callers share one depends on rulesProvider's
    // scoping.
    return dagger.internal.Preconditions.checkNotNull(
        rulesProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget>
      dagger.internal.Factory<ApplicationAdapter> create(
          GameModule<TYPE, MOVE, RENDER> module,
          javax.inject.Provider<Game<TYPE, Cell, Dimension, MOVE>> rulesProvider) {
    return new ApplicationProvider<TYPE, MOVE, RENDER>(module, rulesProvider);
  }
}
