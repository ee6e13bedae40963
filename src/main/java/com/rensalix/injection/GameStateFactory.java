/*
 * Dagger factory that builds a Gson-based serializer for the two-player board game state over
 * cells, board dimensions and Connect Four piece moves, a new serializer on each get() call.
 */
package com.rensalix.injection;

import com.google.gson.reflect.TypeToken;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.rensalix.serializer.GsonStateSerializer;
import com.rensalix.serializer.StateSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameStateFactory implements Factory<StateSerializer<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>> {
  private final GameModule module;

  private GameStateFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  // Each call builds its own GsonStateSerializer and TypeToken, so the null check cannot fail on
  // the new object.
  @Override
  public StateSerializer<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>> get() {
    // The anonymous subclass keeps the generic state type available to Gson at runtime.
    return Preconditions.<StateSerializer<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>>checkNotNull(new GsonStateSerializer(new TypeToken<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>() {}), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static entry point used instead of the private constructor; only the module is needed.
  public static Factory<StateSerializer<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>> create(
      GameModule module) {
    return new GameStateFactory(module);
  }
}
