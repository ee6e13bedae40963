/*
 * Drives turn changes for the live session: after a move it either finishes the game or autosaves
 * and hands the turn on, and it also applies moves to the rules and supports undo. advanceTurn is
 * the shared step. It regenerates the session token, sets the thinking indicator and the clock's
 * running flag, and requests a move with the new token, the rules and the clock's time profile. It
 * then updates the turn display and hides the settings view. The board dimension is served from
 * the rules' state, and the session is read through SessionHolder, which GameStarter fills before
 * its first advanceTurn.
 */
package com.rensalix.session;

import java.util.ArrayList;
import java.util.List;
import com.rensalix.model.GameBoardView;
import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.controller.BoardGameController;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.MoveHandler;
import com.rensalix.placement.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.Player;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import javax.inject.Provider;

public final class TurnController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements DimensionProvider<COORD, DIM>,
    MoveHandler<MOVE>
{

  public final BoardGameController<TYPE, COORD, DIM, MOVE> rules;

  private final PlayerInfoHelper<MOVE> board;

  private final ObservableValue<GameClock> playerInfoHolder;

  private final GameNotifier<MOVE> notifier;

  private final SessionHolder sessionHolder;

  private final GameContext<TYPE, COORD, DIM, MOVE> autosaver;

  private final GameEndHandler<TYPE, COORD, DIM, MOVE> timerControl;

  private final GameBoardView<TYPE, COORD, DIM, MOVE> stateHolder;

  private final MoveSink<MOVE> moveHandler;

  private final Provider<MoveValidator<MOVE>> turnProvider;


  public TurnController(
      BoardGameController<TYPE, COORD, DIM, MOVE> rules,
      PlayerInfoHelper<MOVE> board,
      ObservableValue<GameClock> playerInfoHolder,
      GameNotifier<MOVE> notifier,
      SessionHolder sessionHolder,
      GameContext<TYPE, COORD, DIM, MOVE> autosaver,
      GameEndHandler<TYPE, COORD, DIM, MOVE> timerControl,
      GameBoardView<TYPE, COORD, DIM, MOVE> stateHolder,
      MoveSink<MOVE> moveHandler,
      Provider<MoveValidator<MOVE>> turnProvider)
  {
    this.rules = rules;
    this.board = board;
    this.playerInfoHolder = playerInfoHolder;
    this.notifier = notifier;
    this.sessionHolder = sessionHolder;
    this.autosaver = autosaver;
    this.timerControl = timerControl;
    this.stateHolder = stateHolder;
    this.moveHandler = moveHandler;
    this.turnProvider = turnProvider;
  }

  /**
   * Runs after a move. If the end handler reports an active winner, the game is finished;
   * otherwise the position is autosaved (non-network games only) and the turn is handed on.
   */
  @Override
  public void clear()
  {
    final GameSession session = this.sessionHolder.getSession();
    if (this.timerControl.getWinner().isActive())
    {
      this.timerControl.finishGame();
    }
    else
    {
      // Network games are not autosaved.
      if (session.settings.getType() != GameSettingsType.NETWORK)
      {
        final GameContext<TYPE, COORD, DIM, MOVE> autosaver = this.autosaver;
        // Every save uses the fixed key "autosave" and stores the state built by the context's
        // board.
        autosaver.stateHolder.save("autosave", autosaver.board.buildState());
      }
      this.advanceTurn();
    }
  }

  @Override
  public RenderTarget toRenderable(MOVE move)
  {
    // Applies the move through the rules and returns what makeMove produces for rendering.
    return this.rules
        .makeMove(move);
  }

  public final void advanceTurn()
  {
    final GameSession session = this.sessionHolder.getSession();
    // Read before regenerateToken; this player receives the move request below, and the clock's
    // running flag is set from its type.
    final Player previousTurn = this.board.getCurrentPlayer();
    // A fresh token is made on every turn change, and only this new token is handed to the player
    // below.
    session.regenerateToken();
    final Player currentTurn = this.notifier.board.getCurrentPlayer();
    final GameSession currentGame = this.notifier.session.getSession();
    // The thinking indicator is shown only for a network player, on the side it occupies; e.g. a
    // NetworkPlayer that is secondPlayer gives setThinking(false, true).
    if (currentTurn instanceof NetworkPlayer)
    {
      this.notifier.views.getValue().setThinking(currentTurn == currentGame.firstPlayer,
          currentTurn == currentGame.secondPlayer);
    }
    else
    {
      this.notifier.views.getValue().setThinking(false, false);
    }
    // The clock is stopped while the captured player is a network player and runs otherwise.
    if (previousTurn instanceof NetworkPlayer)
    {
      this.playerInfoHolder.getValue().running = false;
    }
    else
    {
      this.playerInfoHolder.getValue().running = true;
    }
    previousTurn.requestMove(session.token,
        this.rules,
        TwoPlayerImmutableTimeProfile.create(
            this.playerInfoHolder.getValue().timeProfile));
    this.notifier.notifyTimeUp();
    this.notifier.notifyGameOver();
  }

  /**
   * Takes back the last move of each player, two moves at most, and asks the side to move again.
   */
  public final void undo()
  {
    // Copying first makes subList a view of this local list rather than of whatever getMoves
    // returns; e.g. 5 moves keep the first 3, and 1 move keeps none because of Math.max.
    final List<MOVE> moves = new ArrayList<>(this.rules.getMoves());
    this.rules.loadGame(this.rules.getState().dimension(), moves.subList(0, Math.max(0, moves.size() - 2)));
    this.advanceTurn();
  }

  @Override
  public DIM getDimension()
  {
    return rules.getState().dimension();
  }

}
