package com.rensalix.model;

import a.a.c_2;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.a.a_2;

/**
 * Implements c_2 for GameBoardView. a() builds a new view around whatever stateProvider.a()
 * returns at that moment.
 */
public final class GameBoardViewFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements c_2<GameBoardView<TYPE, COORD, DIM, MOVE>> {
  private final a_2<GameState<TYPE, COORD, DIM, MOVE>> stateProvider;

  @Override
  public final GameBoardView<TYPE, COORD, DIM, MOVE> a() {
    return new GameBoardView<TYPE, COORD, DIM, MOVE>(stateProvider.a());
  }

  private GameBoardViewFactory(a_2<GameState<TYPE, COORD, DIM, MOVE>> p1) {
    // The null check runs only when assertions are enabled.
    assert p1 != null;
    this.stateProvider = p1;
  }

  /**
   * Sole way to obtain an instance, since the constructor is private.
   */
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> c_2<GameBoardView<TYPE, COORD, DIM, MOVE>> create(a_2<GameState<TYPE, COORD, DIM, MOVE>> p1) {
    return new GameBoardViewFactory<TYPE, COORD, DIM, MOVE>(p1);
  }
}
