/*
 * Starts a game session, either fresh or from a saved state, and hands control to turn handling.
 * Both entry points end in setUpGame. That method cancels the previous session's players, builds
 * two players and a new GameSession, and publishes the session through SessionHolder. It then
 * applies the time profile, runs a turn and starts the clock, and either finishes the game at once
 * or advances to the first turn. startNewGame resets the rules first, while loadGame replays the
 * saved moves into the rules and, for an online state, picks the human side from the player list.
 */
package com.rensalix.session;

import com.google.common.base.Objects;
import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.controller.BoardGameController;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.player.GameSnapshot;
import com.rensalix.player.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.repository.StateStore;

import java.util.UUID;

public final class GameStarter<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
{

  public final Log log;

  private final BoardGameController<TYPE, COORD, DIM, MOVE> gameRules;

  public final StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder;

  private final PlayerInfoHelper<MOVE> board;

  private final ObservableValue<GameClock> playerNames;

  public final GameSaver<TYPE, COORD, DIM, MOVE> timer;

  private final TurnController<TYPE, COORD, DIM, MOVE> turnController;

  private final GameController<TYPE, COORD, DIM, MOVE> playerFactory;

  private final SessionHolder currentGame;

  private final GameEndHandler<TYPE, COORD, DIM, MOVE> sessionStore;

  private final TurnRunner<MOVE> gameRunner;


  public GameStarter(LoggerFactory loggerFactory,
      BoardGameController<TYPE, COORD, DIM, MOVE> gameRules,
      StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder,
      PlayerInfoHelper<MOVE> board,
      ObservableValue<GameClock> playerNames,
      GameSaver<TYPE, COORD, DIM, MOVE> timer, TurnController<TYPE, COORD, DIM, MOVE> turnController, GameController<TYPE, COORD, DIM, MOVE> playerFactory, SessionHolder currentGame, GameEndHandler<TYPE, COORD, DIM, MOVE> sessionStore,
      TurnRunner<MOVE> gameRunner)
  {
    this.stateHolder = stateHolder;
    this.log = loggerFactory.create(getClass());
    this.gameRules = gameRules;
    this.board = board;
    this.playerNames = playerNames;
    this.timer = timer;
    this.turnController = turnController;
    this.playerFactory = playerFactory;
    this.currentGame = currentGame;
    this.sessionStore = sessionStore;
    this.gameRunner = gameRunner;
  }

  public final void startNewGame(TwoPlayerBoardGameSettings settings,
      String gameId, GameSnapshot state)
  {
    // The rules are reset before setUpGame, whose closing advanceTurn hands those rules to the
    // player asked to move.
    gameRules.reset();
    final TwoPlayerTimeProfile profile = settings.getMutableTimeProfile();
    setUpGame(settings, profile, state, gameId);
  }

  private void setUpGame(TwoPlayerBoardGameSettings settings,
      TwoPlayerTimeProfile timeProfile, GameSnapshot state, String gameId)
  {
    // A non-null session means an earlier game was set up; its two players are told to stop
    // thinking before the session is replaced.
    final boolean wasGameAlreadySetUp = this.currentGame.session != null;
    if (wasGameAlreadySetUp)
    {
      // Stop the players of the previous game.
      final GameSession session = this.currentGame.getSession();
      session.firstPlayer.cancelThinking();
      session.secondPlayer.cancelThinking();
    }
    // A null id gets a random UUID string, which both players and the new session share.
    if (gameId == null)
    {
      gameId = UUID.randomUUID().toString();
    }
    final Player player1 = this.board.createPlayer(settings, gameId,
        GameSide.FIRST);
    final Player player2 = this.board.createPlayer(settings, gameId,
        GameSide.SECOND);
    final GameSession session = new GameSession(gameId, settings, player1,
        player2);
    // The snapshot may be null, as when loadGame is given no online state.
    session.result = state;
    // The session must be published before the steps below, since turn and end-of-game handling
    // read it back through SessionHolder.
    this.currentGame.session = session;
    this.playerFactory.applyTime(timeProfile);
    this.gameRunner.runTurn();
    this.playerNames.getValue().running = true;
    // This is the same end check as in TurnController.clear: when getWinner().isActive() already
    // holds after loading, the game is finished instead of asking for a move.
    if (this.sessionStore.getWinner().isActive())
    {
      this.sessionStore.finishGame();
    }
    else
    {
      this.turnController.advanceTurn();
    }
  }

  /**
   * Returns true only when the rules accept the saved dimension and moves and setup finishes. It
   * returns false when the rules reject them or when any RuntimeException is thrown along the way,
   * which is logged without its message.
   */
  public final boolean loadGame(TwoPlayerBoardGameState<COORD, DIM, MOVE> state,
      GameSnapshot updatedState)
  {
    try
    {
      if (this.gameRules.loadGame(state.getDimension(),
          state.getMoves()))
      {
        TwoPlayerBoardGameSettings gameSettings = state.getGameSettings();
        if (updatedState != null)
        {
          this.log
              .log("Loaded an online game state. Needs to determine the network player.");
          // A non-network type is only logged; loading carries on with the side chosen below.
          if (gameSettings.getType() != GameSettingsType.NETWORK)
          {
            this.log.log("Fatal: loaded game is not an online match type.");
          }
          // Position of the current player in the player list; -1 if absent.
          int index = -1;
          for (int i = 0; i < updatedState.players.size(); i++)
          {
            // Objects.equal treats two null ids as equal and accepts a null on either side; the
            // first match ends the search.
            if (Objects.equal(updatedState.players.get(i).playerId,
                updatedState.currentPlayer.playerId))
            {
              index = i;
              break;
            }
          }
          // Index 0 maps to FIRST and anything else maps to SECOND, including -1 when no id
          // matches; e.g. players [A, B] with current player B give index 1 and SECOND.
          gameSettings = gameSettings.withHumanSide((index == 0 ? GameSide.FIRST
              : GameSide.SECOND));
        }
        // The stored id is passed on, so a loaded game keeps its id unless that id is null.
        setUpGame(gameSettings, state.getTimeProfile(), updatedState,
            state.getGameId());
        this.log.log("After loading game: player1 name %s, player2 name %s",
            this.board.getFirstPlayerName(),
            this.board.getSecondPlayerName());
        this.log.log("Loaded game successfully");
        this.log.log("Loaded time profile: %s", state.getTimeProfile());
        return true;
      }
    }
    catch (RuntimeException e)
    {
      this.log.log("Failed to load game!");
    }

    return false;
  }

}
