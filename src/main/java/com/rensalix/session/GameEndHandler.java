/*
 * Decides the result of a board game and runs the end-of-game sequence. getWinner takes the turn
 * from the controller; when that turn is not active, it asks the game clock whether a side has run
 * out of time. finishGame posts a GameOverEvent and tells the notifier, then shows the result with
 * any points and stops the clock. Next it records a score once per game id through the
 * SessionBootstrap's repository and leaderboards. Last it refreshes the board, renews the session
 * token and informs both players.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.contract.Enabled;
import com.rensalix.controller.BoardGameController;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameOverEvent;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.services.GameServiceIds;
import com.rensalix.turn.Turn;

/**
 * Determines the winner of a board game and finishes the game.
 */
public final class GameEndHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Enabled {

    private final BoardGameController<TYPE, COORD, DIM, MOVE> gameFlow;
    private final GameNotifier<MOVE> moveState;
    private final SessionBootstrap gameScorer;
    private final ObservableValue<GameClock> currentSettings;
    private final EventBus<GameEvent> eventBus;
    private final SessionHolder sessionState;

    public GameEndHandler(BoardGameController<TYPE, COORD, DIM, MOVE> gameFlow,
                          GameNotifier<MOVE> moveState, SessionBootstrap gameScorer,
                          ObservableValue<GameClock> currentSettings,
                          EventBus<GameEvent> eventBus, SessionHolder sessionState) {
        this.gameFlow = gameFlow;
        this.moveState = moveState;
        this.gameScorer = gameScorer;
        this.currentSettings = currentSettings;
        this.eventBus = eventBus;
        this.sessionState = sessionState;
    }

    /**
     * Checks time state for winner.
     */
    public final Turn getWinner() {
        // An active controller turn is returned unchanged; only an inactive turn is replaced by a
        // time-based result.
        Turn winner = gameFlow.getTimer();
        if (!winner.isActive()) {
            // FIRST is checked before SECOND, so if both sides are out of time, SECOND is named
            // the winner.
            if (currentSettings.getValue().isSideTimeUp(GameSide.FIRST)) {
                winner = Turn.forSide(GameSide.SECOND);
            } else if (currentSettings.getValue().isSideTimeUp(GameSide.SECOND)) {
                winner = Turn.forSide(GameSide.FIRST);
            } else {
                // With no side out of time and no active turn, the result is Turn.none(), whose
                // side is null, which finishGame treats as no winner.
                winner = Turn.none();
            }
        }
        return winner;
    }

    /**
     * Publishes and shows the result, stores the score of a human winner once per game and ends the session.
     */
    final void finishGame() {
        // The session is read once here and reused for the token and player callbacks at the end;
        // the scoring steps read the session again through the bootstrap's own holder.
        GameSession session = sessionState.getSession();
        Turn turn = getWinner();
        // The event is posted before the views or scores change, so listeners get the result
        // first.
        eventBus.post(new GameOverEvent(session.settings, turn));
        moveState.notifyGameOver();
        GameNotifier<MOVE> notifier = moveState;
        SessionBootstrap scorer = gameScorer;
        GameSide winner = turn.side;
        Integer gainedScore;
        // A score is shown only when a side beat an AI. Draws and wins over human or network
        // opponents show none. This value ignores flags.enabled and the judged-once check, so the
        // points shown may not be stored.
        if (winner != null) {
            GameSession scoredSession = scorer.sessionHolder.getSession();
            GameSide loser = winner.opponent();
            if (scoredSession.settings.isAI(loser)) {
                AIDifficulty difficulty = scoredSession.settings.getDifficulty();
                // For example, FIRST beating an AI on SECOND shows the points the score table
                // gives for the session's difficulty.
                gainedScore = scorer.scoreTable.pointsFor(difficulty);
            } else {
                gainedScore = null;
            }
        } else {
            gainedScore = null;
        }
        // The thinking indicator is cleared before the result is shown.
        notifier.views.getValue().setThinking(false, false);
        notifier.views.getValue().showResult(turn, gainedScore);
        // Sets running to false on the current clock object, so the clock no longer counts as
        // running once the result is up.
        currentSettings.getValue().running = false;
        SessionBootstrap judge = gameScorer;
        GameSide winningSide = turn.side;
        if (judge.flags.enabled && winningSide != null) {
            GameSession judgedSession = judge.sessionHolder.getSession();
            if (judgedSession.settings.isHuman(winningSide)) {
                // The key is built from the game id: game id abc gives store_judged_abc. Once the
                // key is stored, later calls for the same game skip scoring, so running finishGame
                // twice does not add points twice.
                String judgeKey = "store_judged_" + judgedSession.gameId;
                judge.logger.log("Store Judge Key %s", judgeKey);
                if (judge.gameRepository.contains(judgeKey)) {
                    judge.logger.log("Score for game %s is already judged.", judgedSession.gameId);
                } else {
                    // The key is added before any score is written, so the game is marked as
                    // judged even if the score update that follows throws.
                    judge.gameRepository.add(judgeKey);
                    GameSide opponent = winningSide.opponent();
                    // A win over a local human opponent stores no score, but the judged key is
                    // still recorded.
                    if (judgedSession.settings.isAI(opponent)) {
                        AIDifficulty difficulty = judgedSession.settings.getDifficulty();
                        // The AI leaderboard grows by the table's points for the difficulty: a
                        // stored 40 plus 10 points gives 50.
                        long newScore = judge.scores.getScore(GameServiceIds.Leaderboard.AI_SCORE) + judge.scoreTable.pointsFor(difficulty);
                        judge.logger.log("Won AI %s, new best score = %d", difficulty, newScore);
                        judge.scores.setScore(GameServiceIds.Leaderboard.AI_SCORE, newScore);
                    } else if (judgedSession.settings.isNetworkPlayer(opponent)) {
                        // A null result counts as unranked, so only a ranked online win adds one
                        // to the online score.
                        if (judgedSession.result == null ? false : judgedSession.result.ranked) {
                            long newScore = judge.scores.getScore(GameServiceIds.Leaderboard.ONLINE_SCORE) + 1L;
                            judge.logger.log("Won an online match, new best score = %d", newScore);
                            judge.scores.setScore(GameServiceIds.Leaderboard.ONLINE_SCORE, newScore);
                        } else {
                            judge.logger.log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }
        // The board refresh, token renewal and player callbacks run whether or not a score was
        // stored.
        moveState.notifyBoardChanged();
        session.regenerateToken();
        session.firstPlayer.onGameFinished();
        session.secondPlayer.onGameFinished();
    }

    @Override
    public final boolean isEnabled() {
        // Calls getWinner, so the clock is checked on every call whenever the controller's turn is
        // inactive.
        return getWinner().isActive();
    }

    /**
     * True when the side to move is not the local (human) one, as in a match waiting for the
     * opponent.
     */
    public final boolean isOpponentTurn() {
        // Uses the controller's side, not getWinner; an AI side and a network side both count as
        // the opponent's turn.
        return !sessionState.getSession().settings.isHuman(gameFlow.getSide());
    }
}
