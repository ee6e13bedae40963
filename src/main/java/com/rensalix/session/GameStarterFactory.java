/*
 * Builds GameStarter instances through Dagger's Factory interface, holding one javax.inject
 * Provider for each constructor dependency. The constructor is private, so the static create
 * method is the only way to obtain a factory. Each get() call asks every provider for a value and
 * constructs a new GameStarter. Whether those values are shared between calls is decided by the
 * providers, not by this class.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.controller.BoardGameController;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.repository.StateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameStarterFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements Factory<GameStarter<TYPE, COORD, DIM, MOVE>>
{
  /**
   * There is one provider per GameStarter constructor parameter, kept in the same order as those
   * parameters.
   */
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameRulesProvider;

  private final Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateHolderProvider;

  private final Provider<PlayerInfoHelper<MOVE>> boardProvider;

  private final Provider<ObservableValue<GameClock>> playerNamesProvider;

  private final Provider<GameSaver<TYPE, COORD, DIM, MOVE>> timerProvider;

  private final Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnControllerProvider;

  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> playerFactoryProvider;

  private final Provider<SessionHolder> currentGameProvider;

  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> sessionStoreProvider;

  private final Provider<TurnRunner<MOVE>> gameRunnerProvider;

  /**
   * Builds a new GameStarter on each call, querying every provider once and in constructor order.
   */
  @Override
  public GameStarter<TYPE, COORD, DIM, MOVE> get()
  {
    // Each dependency has a distinct type, so passing the arguments in the wrong order fails to
    // compile rather than wiring the wrong object.
    return new GameStarter<TYPE, COORD, DIM, MOVE>(loggerProvider.get(),
        gameRulesProvider.get(),
        stateHolderProvider.get(), boardProvider.get(), playerNamesProvider.get(), timerProvider.get(), turnControllerProvider.get(), playerFactoryProvider.get(), currentGameProvider.get(), sessionStoreProvider.get(),
        gameRunnerProvider.get());
  }


  /**
   * Private, so create is the only way to obtain a factory.
   */
  private GameStarterFactory(
      Provider<LoggerFactory> loggerProvider,
      Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameRulesProvider,
      Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateHolderProvider,
      Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<ObservableValue<GameClock>> playerNamesProvider,
      Provider<GameSaver<TYPE, COORD, DIM, MOVE>> timerProvider,
      Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnControllerProvider, Provider<GameController<TYPE, COORD, DIM, MOVE>> playerFactoryProvider, Provider<SessionHolder> currentGameProvider, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> sessionStoreProvider,
      Provider<TurnRunner<MOVE>> gameRunnerProvider)
  {

    // These checks run only with assertions enabled (java -ea). Otherwise a null provider is
    // stored, and get() throws a NullPointerException when it reaches that provider.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gameRulesProvider != null;
    this.gameRulesProvider = gameRulesProvider;
    assert stateHolderProvider != null;
    this.stateHolderProvider = stateHolderProvider;
    assert boardProvider != null;
    this.boardProvider = boardProvider;
    assert playerNamesProvider != null;
    this.playerNamesProvider = playerNamesProvider;
    assert timerProvider != null;
    this.timerProvider = timerProvider;
    assert turnControllerProvider != null;
    this.turnControllerProvider = turnControllerProvider;
    assert playerFactoryProvider != null;
    this.playerFactoryProvider = playerFactoryProvider;
    assert currentGameProvider != null;
    this.currentGameProvider = currentGameProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert gameRunnerProvider != null;
    this.gameRunnerProvider = gameRunnerProvider;
  }

  /**
   * The type parameters are inferred from the providers, and the result is typed as Factory, so
   * callers see only get().
   */
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> Factory<GameStarter<TYPE, COORD, DIM, MOVE>> create(
      Provider<LoggerFactory> loggerProvider,
      Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameRulesProvider,
      Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateHolderProvider,
      Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<ObservableValue<GameClock>> playerNamesProvider,
      Provider<GameSaver<TYPE, COORD, DIM, MOVE>> timerProvider,
      Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnControllerProvider, Provider<GameController<TYPE, COORD, DIM, MOVE>> playerFactoryProvider, Provider<SessionHolder> currentGameProvider, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> sessionStoreProvider,
      Provider<TurnRunner<MOVE>> gameRunnerProvider)
  {
    // The arguments are forwarded unchanged and in the same order to the private constructor.
    return new GameStarterFactory<TYPE, COORD, DIM, MOVE>(loggerProvider,
        gameRulesProvider, stateHolderProvider, boardProvider,
        playerNamesProvider, timerProvider, turnControllerProvider, playerFactoryProvider, currentGameProvider, sessionStoreProvider, gameRunnerProvider);
  }

}
