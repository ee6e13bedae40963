/*
 * Reports the result of a finished game as a MoveUpdate and lets a new snapshot be stored for the
 * live session. getMoveUpdate merges the saver's data into the session's current snapshot and
 * derives one outcome per side from the winner side given by the end handler. setSnapshot
 * overwrites that snapshot and has GameNotifier refresh each player's name, difficulty and best
 * score in the settings view. Both methods read the session through SessionHolder, which
 * GameStarter fills when it sets up a game.
 */
package com.rensalix.session;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.contract.AiProvider;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.player.GameOutcome;
import com.rensalix.player.GameSnapshot;
import com.rensalix.player.MoveUpdate;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class GameFinisher<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements AiProvider
{

  public final Log log;

  public final GameSaver<TYPE, COORD, DIM, MOVE> stateHolder;

  private final GameEndHandler<TYPE, COORD, DIM, MOVE> resultStore;

  public final SessionHolder sessionHolder;

  public final GameController<TYPE, COORD, DIM, MOVE> controller;

  public final EventBus<GameEvent> eventBus;

  private final GameNotifier<MOVE> notifier;

  public final TurnController<TYPE, COORD, DIM, MOVE> turnController;

  private final GameStarter<TYPE, COORD, DIM, MOVE> gameStarter;

  public final MoveValidator<MOVE> turnHolder;

  public final PlayerInfo playerInfo;


  public GameFinisher(LoggerFactory loggerFactory,
      GameSaver<TYPE, COORD, DIM, MOVE> stateHolder,
      GameEndHandler<TYPE, COORD, DIM, MOVE> resultStore,
      SessionHolder sessionHolder,
      GameController<TYPE, COORD, DIM, MOVE> controller,
      EventBus<GameEvent> eventBus,
      GameNotifier<MOVE> notifier,
      TurnController<TYPE, COORD, DIM, MOVE> turnController,
      GameStarter<TYPE, COORD, DIM, MOVE> gameStarter,
      MoveValidator<MOVE> turnHolder, PlayerInfo playerInfo)
  {
    this.log = loggerFactory.create(getClass());
    this.stateHolder = stateHolder;
    this.resultStore = resultStore;
    this.sessionHolder = sessionHolder;
    this.controller = controller;
    this.eventBus = eventBus;
    this.notifier = notifier;
    this.turnController = turnController;
    this.gameStarter = gameStarter;
    this.turnHolder = turnHolder;
    this.playerInfo = playerInfo;
  }

  @Override
  public final MoveUpdate getMoveUpdate()
  {
    // The snapshot is read from the session at call time, so an earlier setSnapshot call shows up
    // here, with the saver's current data attached by withData.
    final GameSnapshot result = this.sessionHolder.getSession().result
        .withData(this.stateHolder.getData());
    // A missing winner means the game ended in a tie.
    final GameSide maybeWinner = this.resultStore.getWinner().side;
    // Outcome for the first side: winner FIRST gives WIN, and any other non-null winner gives
    // LOSS.
    final GameOutcome firstOutcome;
    if (maybeWinner == null)
    {
      firstOutcome = GameOutcome.TIE;
    }
    else if (maybeWinner == GameSide.FIRST)
    {
      firstOutcome = GameOutcome.WIN;
    }
    else
    {
      firstOutcome = GameOutcome.LOSS;
    }
    // Mirror of the first side: winner SECOND gives WIN here, so winner FIRST yields [WIN, LOSS]
    // and a null winner yields [TIE, TIE].
    final GameOutcome secondOutcome;
    if (maybeWinner == null)
    {
      secondOutcome = GameOutcome.TIE;
    }
    else if (maybeWinner == GameSide.SECOND)
    {
      secondOutcome = GameOutcome.WIN;
    }
    else
    {
      secondOutcome = GameOutcome.LOSS;
    }
    // Index 0 holds the first side's outcome and index 1 the second's.
    return new MoveUpdate(result,
        com.google.common.collect.ImmutableList.of(firstOutcome, secondOutcome));
  }

  /**
   * Replaces the snapshot outright instead of merging it; the notifier call then re-pushes both
   * players' names, difficulties and best scores to the view.
   */
  public final void setSnapshot(GameSnapshot result)
  {
    this.sessionHolder.getSession().result = result;
    this.notifier.notifyBoardChanged();
  }

}
