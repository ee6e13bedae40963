/*
 * Wires GameBoardView into dependency injection. The constructor is private, so the static create
 * method is the only way in, and the stored provider is asked for a state on every get call.
 */
package com.rensalix.model;

import dagger.internal.Factory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;

/**
 * Implements Factory for GameBoardView. get() builds a new view around whatever stateProvider.get()
 * returns at that moment.
 */
public final class GameBoardViewFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory<GameBoardView<TYPE, COORD, DIM, MOVE>> {
  private final Provider<GameState<TYPE, COORD, DIM, MOVE>> stateProvider;

  @Override
  public final GameBoardView<TYPE, COORD, DIM, MOVE> get() {
    return new GameBoardView<TYPE, COORD, DIM, MOVE>(stateProvider.get());
  }

  private GameBoardViewFactory(Provider<GameState<TYPE, COORD, DIM, MOVE>> p1) {
    // The assert runs only when assertions are enabled at run time; otherwise a null provider is
    // stored and only fails later, when get calls it.
    assert p1 != null;
    this.stateProvider = p1;
  }

  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> Factory<GameBoardView<TYPE, COORD, DIM, MOVE>> create(Provider<GameState<TYPE, COORD, DIM, MOVE>> p1) {
    return new GameBoardViewFactory<TYPE, COORD, DIM, MOVE>(p1);
  }
}
