/*
 * Dagger factory that binds the cell TileHandler to the tap handler for Connect Four piece moves
 * and new-piece results, returning that provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.movecontrol.TileHandler;
import com.rensalix.movecontrol.TileTapHandler;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardViewFactory implements Factory<TileHandler<Cell>> {
  private final GameModule module;

  private final Provider<TileTapHandler<ConnectFourPieceMove, NewPieceResult>> providerProvider;

  // Null arguments are rejected here only under enabled assertions; otherwise a null provider
  // surfaces later as a NullPointerException in get().
  private BoardViewFactory(GameModule module, Provider<TileTapHandler<ConnectFourPieceMove, NewPieceResult>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public TileHandler<Cell> get() {
    // Instance reuse is decided by the provider's scope, not here; a null instance throws with the
    // message below.
    return Preconditions.<TileHandler<Cell>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TileHandler<Cell>> create(
      GameModule module, Provider<TileTapHandler<ConnectFourPieceMove, NewPieceResult>> providerProvider) {
    return new BoardViewFactory(module, providerProvider);
  }
}
