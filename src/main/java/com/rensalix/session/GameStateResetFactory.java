package com.rensalix.session;

import a.a.c_2;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.a.a_2;

/**
 * Each call to a() builds a new GameStateReset. The controller is fetched during that call, not
 * when the factory is created.
 */
public final class GameStateResetFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements c_2<GameStateReset<TYPE, COORD, DIM, MOVE>> {
  private final a_2<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider;

  @Override
  public final GameStateReset<TYPE, COORD, DIM, MOVE> a() {
    return new GameStateReset<TYPE, COORD, DIM, MOVE>(controllerProvider.a());
  }

  /**
   * Private, so instances only come from create. The null check runs only when assertions are
   * enabled.
   */
  private GameStateResetFactory(
      a_2<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {  
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>  c_2<GameStateReset<TYPE, COORD, DIM, MOVE>> create(
      a_2<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {  
    return new GameStateResetFactory<TYPE, COORD, DIM, MOVE>(controllerProvider);
  }
}
