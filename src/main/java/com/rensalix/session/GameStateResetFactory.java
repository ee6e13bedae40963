/*
 * Builds GameStateReset objects for the injection graph from a single GameController provider. The
 * provider is called on each get, so each reset targets the controller the provider gives at that
 * moment.
 */
package com.rensalix.session;

import dagger.internal.Factory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;

/**
 * Each call to get() builds a new GameStateReset. The controller is fetched during that call, not
 * when the factory is created.
 */
public final class GameStateResetFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<GameStateReset<TYPE, COORD, DIM, MOVE>> {
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider;

  @Override
  public final GameStateReset<TYPE, COORD, DIM, MOVE> get() {
    // Each call creates a new reset object; two resets share a controller whenever the provider
    // returns the same one.
    return new GameStateReset<TYPE, COORD, DIM, MOVE>(controllerProvider.get());
  }

  private GameStateResetFactory(
      Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The only way to obtain this factory, because the constructor is private.
   */
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>  Factory<GameStateReset<TYPE, COORD, DIM, MOVE>> create(
      Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {  
    return new GameStateResetFactory<TYPE, COORD, DIM, MOVE>(controllerProvider);
  }
}
