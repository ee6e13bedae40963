/*
 * Builds GameFinisher objects for a game described by four linked type parameters: piece type,
 * coordinate, a dimension over that coordinate, and move. create stores eleven Providers through
 * the private constructor, and each get() call draws one value from every Provider and passes them
 * to a new GameFinisher. The factory keeps no other state, so two get() calls share an object only
 * where a Provider itself hands out the same one.
 */
package com.rensalix.session;

import dagger.internal.Factory;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;

/**
 * Each call to get() builds a new GameFinisher. All eleven dependencies are fetched during that
 * call, not when the factory is created.
 */
public final class GameFinisherFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
  implements Factory<GameFinisher<TYPE, COORD, DIM, MOVE>> {
  /**
   * Every Provider field is final and set once in the constructor; it is read only inside get().
   */
  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider;

  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

  /**
   * The LoggerFactory, SessionHolder and PlayerInfo Providers take no type arguments, so the same
   * Provider instances can serve factories for any game.
   */
  private final Provider<SessionHolder> gameContextHolderProvider;

  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  /**
   * The event bus is fixed to GameEvent values and is not tied to the factory's type parameters.
   */
  private final Provider<EventBus<GameEvent>> scoreEventBusProvider;

  /**
   * GameNotifier depends on MOVE alone, so one Provider can serve games that differ only in the
   * other three parameters.
   */
  private final Provider<GameNotifier<MOVE>> gameStateBroadcastProvider;

  private final Provider<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider;

  private final Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider;

  private final Provider<MoveValidator<MOVE>> validatorProvider;

  private final Provider<PlayerInfo> sideProvider;

  /**
   * The eleven Provider.get() calls run in sequence; if one throws, the later Providers are not
   * called and no GameFinisher is built.
   */
  @Override
  public final GameFinisher<TYPE, COORD, DIM, MOVE> get() {
    // Arguments are fetched in the order of the GameFinisher constructor parameters, again on
    // every call, so nothing is cached between calls.
    return new GameFinisher<TYPE, COORD, DIM, MOVE>(
            loggerFactoryProvider.get(), 
            gameBoardProvider.get(), 
            gameEndHandlerProvider.get(), 
            gameContextHolderProvider.get(), 
            gameControllerProvider.get(), 
            scoreEventBusProvider.get(), 
            gameStateBroadcastProvider.get(), 
            boardControllerProvider.get(), 
            gameCreatorProvider.get(), 
            validatorProvider.get(), 
            sideProvider.get());
  }

  /**
   * The constructor is private, so instances only come from create. The asserts run only when the
   * JVM has assertions enabled; otherwise a null is stored here and only fails later inside get().
   */
  private GameFinisherFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
      Provider<SessionHolder> gameContextHolderProvider,
      Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      Provider<EventBus<GameEvent>> scoreEventBusProvider,
      Provider<GameNotifier<MOVE>> gameStateBroadcastProvider,
      Provider<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider,
      Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider,
      Provider<MoveValidator<MOVE>> validatorProvider,
      Provider<PlayerInfo> sideProvider) {  
    // With assertions on, the first null Provider in parameter order stops construction with an
    // AssertionError, and the fields after it are never assigned.
    assert loggerFactoryProvider != null;
    this.loggerFactoryProvider = loggerFactoryProvider;
    assert gameBoardProvider != null;
    this.gameBoardProvider = gameBoardProvider;
    assert gameEndHandlerProvider != null;
    this.gameEndHandlerProvider = gameEndHandlerProvider;
    assert gameContextHolderProvider != null;
    this.gameContextHolderProvider = gameContextHolderProvider;
    assert gameControllerProvider != null;
    this.gameControllerProvider = gameControllerProvider;
    assert scoreEventBusProvider != null;
    this.scoreEventBusProvider = scoreEventBusProvider;
    assert gameStateBroadcastProvider != null;
    this.gameStateBroadcastProvider = gameStateBroadcastProvider;
    assert boardControllerProvider != null;
    this.boardControllerProvider = boardControllerProvider;
    assert gameCreatorProvider != null;
    this.gameCreatorProvider = gameCreatorProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert sideProvider != null;
    this.sideProvider = sideProvider;
  }

  /**
   * Static entry point. The four type parameters are inferred from the arguments, so callers need
   * no explicit type witness.
   */
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>  Factory<GameFinisher<TYPE, COORD, DIM, MOVE>> create(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
      Provider<SessionHolder> gameContextHolderProvider,
      Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      Provider<EventBus<GameEvent>> scoreEventBusProvider,
      Provider<GameNotifier<MOVE>> gameStateBroadcastProvider,
      Provider<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider,
      Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider,
      Provider<MoveValidator<MOVE>> validatorProvider,
      Provider<PlayerInfo> sideProvider) {  
    // Passes the eleven Providers in constructor order; every parameter has a distinct type, so
    // swapping two of them would not compile.
    return new GameFinisherFactory<TYPE, COORD, DIM, MOVE>(
        loggerFactoryProvider, gameBoardProvider, gameEndHandlerProvider, gameContextHolderProvider, gameControllerProvider, scoreEventBusProvider, gameStateBroadcastProvider, boardControllerProvider, gameCreatorProvider, validatorProvider, sideProvider);
  }
}
