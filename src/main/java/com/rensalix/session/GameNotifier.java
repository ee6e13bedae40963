/*
 * Pushes game state into the GameSettings value held by an observable: each side's name,
 * difficulty and best score, whose turn it is, each side's remaining seconds, and hiding the view.
 * Every method reads the observables and the session when it is called, so it reflects whatever is
 * set at that moment. TurnController uses the package-private board, session and views fields
 * directly.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.settings.GameSettings;

public final class GameNotifier<MOVE extends PieceMove>
{
  final PlayerInfoHelper<MOVE> board;

  final SessionHolder session;

  private final PlayerInfo playerInfo;

  private final ObservableValue<GameClock> clock;

  final ObservableValue<GameSettings> views;


  public GameNotifier(PlayerInfoHelper<MOVE> board, SessionHolder session,
      PlayerInfo playerInfo, ObservableValue<GameClock> clock,
      ObservableValue<GameSettings> views)
  {
    this.board = board;
    this.session = session;
    this.playerInfo = playerInfo;
    this.clock = clock;
    this.views = views;
  }

  final void notifyBoardChanged()
  {
    views.getValue().setPlayerNames(board.getFirstPlayerName(),
        board.getDifficulty(GameSide.FIRST),
        board.getBestScore(GameSide.FIRST), board.getSecondPlayerName(),
        board.getDifficulty(GameSide.SECOND),
        board.getBestScore(GameSide.SECOND));
  }

  final void notifyTimeUp()
  {
    final GameSession session = this.session.getSession();
    final GameSettings view = views.getValue();
    // The side comes from PlayerInfo, not from the session, and it is passed along with the
    // session's no-time-limit flag.
    final GameSide side = playerInfo.getSide();
    view.setTurn(
        side,
        session.settings.isNoTimeLimit());
  }

  final void notifyTimeLimits()
  {
    final GameSession session = this.session.getSession();
    views.getValue().setClocks(
        session.settings.isNoTimeLimit(),
        clock.getValue().getTimeLeftSec(
            GameSide.FIRST),
        clock.getValue().getTimeLeftSec(
            GameSide.SECOND));
  }

  /**
   * Only hides the view; TurnController.advanceTurn calls this after every turn change.
   */
  final void notifyGameOver()
  {
    views.getValue().hide();
  }

}
