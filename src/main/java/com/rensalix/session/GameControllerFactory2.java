package com.rensalix.session;

import a.a.c_2;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.a.a_2;

/**
 * Each call to a() builds a new GameFinisher. All eleven dependencies are fetched during that
 * call, not when the factory is created.
 */
public final class GameControllerFactory2<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
  implements c_2<GameFinisher<TYPE, COORD, DIM, MOVE>> {
  private final a_2<LoggerFactory> loggerFactoryProvider;

  private final a_2<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider;

  private final a_2<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

  private final a_2<SessionHolder> gameContextHolderProvider;

  private final a_2<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  private final a_2<EventBus<GameEvent>> scoreEventBusProvider;

  private final a_2<GameNotifier<MOVE>> gameStateBroadcastProvider;

  private final a_2<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider;

  private final a_2<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider;

  private final a_2<MoveValidator<MOVE>> validatorProvider;

  private final a_2<PlayerInfo> sideProvider;

  @Override
  public final GameFinisher<TYPE, COORD, DIM, MOVE> a() {
    // Arguments are fetched in the order of the GameFinisher constructor parameters, again on
    // every call, so nothing is cached between calls.
    return new GameFinisher<TYPE, COORD, DIM, MOVE>(
            loggerFactoryProvider.a(), 
            gameBoardProvider.a(), 
            gameEndHandlerProvider.a(), 
            gameContextHolderProvider.a(), 
            gameControllerProvider.a(), 
            scoreEventBusProvider.a(), 
            gameStateBroadcastProvider.a(), 
            boardControllerProvider.a(), 
            gameCreatorProvider.a(), 
            validatorProvider.a(), 
            sideProvider.a());
  }

  /**
   * The constructor is private, so instances only come from create. The asserts run only when the
   * JVM has assertions enabled; otherwise a null is stored here and only fails later inside a().
   */
  private GameControllerFactory2(
      a_2<LoggerFactory> loggerFactoryProvider,
      a_2<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider,
      a_2<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
      a_2<SessionHolder> gameContextHolderProvider,
      a_2<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      a_2<EventBus<GameEvent>> scoreEventBusProvider,
      a_2<GameNotifier<MOVE>> gameStateBroadcastProvider,
      a_2<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider,
      a_2<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider,
      a_2<MoveValidator<MOVE>> validatorProvider,
      a_2<PlayerInfo> sideProvider) {  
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
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>  c_2<GameFinisher<TYPE, COORD, DIM, MOVE>> create(
      a_2<LoggerFactory> loggerFactoryProvider,
      a_2<GameSaver<TYPE, COORD, DIM, MOVE>> gameBoardProvider,
      a_2<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
      a_2<SessionHolder> gameContextHolderProvider,
      a_2<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      a_2<EventBus<GameEvent>> scoreEventBusProvider,
      a_2<GameNotifier<MOVE>> gameStateBroadcastProvider,
      a_2<TurnController<TYPE, COORD, DIM, MOVE>> boardControllerProvider,
      a_2<GameStarter<TYPE, COORD, DIM, MOVE>> gameCreatorProvider,
      a_2<MoveValidator<MOVE>> validatorProvider,
      a_2<PlayerInfo> sideProvider) {  
    return new GameControllerFactory2<TYPE, COORD, DIM, MOVE>(
        loggerFactoryProvider, gameBoardProvider, gameEndHandlerProvider, gameContextHolderProvider, gameControllerProvider, scoreEventBusProvider, gameStateBroadcastProvider, boardControllerProvider, gameCreatorProvider, validatorProvider, sideProvider);
  }
}
