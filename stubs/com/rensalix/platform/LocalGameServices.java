/*
 * Stand-in for the platform's game services (leaderboards, achievements, saved games and
 * turn-based matches), whose servers can't be had here. It keeps what it is handed and answers
 * from it: scores, saved games, and the match that the local side last sent.
 */
package com.rensalix.platform;

import com.rensalix.observable.ObservableValue;
import com.rensalix.player.GameSnapshot;
import com.rensalix.player.GameStateListener;
import com.rensalix.player.MoveSink;
import com.rensalix.player.MoveUpdate;
import com.rensalix.player.PlayerInfo;
import com.rensalix.services.GameServiceIds;
import com.rensalix.services.GameServicesClient;
import com.rensalix.services.SavedGame;
import com.rensalix.services.leaderboard.LeaderboardAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class LocalGameServices implements GameServicesClient, MoveSink {
    private final ObservableValue<GameStateListener> listener;
    private final Map<GameServiceIds.Leaderboard, Long> scores = new EnumMap<>(GameServiceIds.Leaderboard.class);
    private final List<SavedGame> savedGames = new ArrayList<>();
    /**
     * What the game asked to be shown, in order, e.g. "leaderboard AI_SCORE 3".
     */
    public final List<String> requests = new ArrayList<>();
    /**
     * The current match as the local side last sent it, or as it started.
     */
    public GameSnapshot match;
    /**
     * The last final update of a match.
     */
    public MoveUpdate finished;

    public LocalGameServices(ObservableValue<GameStateListener> listener) {
        this.listener = listener;
    }

    @Override
    public long getScore(GameServiceIds.Leaderboard leaderboard) {
        Long score = scores.get(leaderboard);
        return score == null ? 0 : score;
    }

    @Override
    public void setScore(GameServiceIds.Leaderboard leaderboard, long score) {
        scores.put(leaderboard, score);
    }

    @Override
    public void showLeaderboard(LeaderboardAction action) {
        requests.add("leaderboard " + action.leaderboard + " " + getScore(action.leaderboard));
    }

    @Override
    public void showAllLeaderboards() {
        requests.add("all leaderboards");
    }

    @Override
    public void showAchievements() {
        requests.add("achievements");
    }

    @Override
    public void showSavedGames(SavedGame game, Runnable onClose, Consumer<SavedGame> onLoad, boolean load) {
        if (!load) {
            savedGames.add(game);
        } else if (!savedGames.isEmpty()) {
            onLoad.accept(savedGames.get(savedGames.size() - 1));
        }
        onClose.run();
    }

    /**
     * Opens a match against an automatic opponent; the local player is the first of the two and
     * may start.
     */
    @Override
    public void playOnline() {
        PlayerInfo local = new PlayerInfo("You", "local");
        PlayerInfo opponent = new PlayerInfo("Opponent", "opponent");
        match = new GameSnapshot(UUID.randomUUID().toString(), local, Arrays.asList(local, opponent), null, 0,
                false, true, true);
        listener.getValue().onStateChanged(match, true);
    }

    @Override
    public void showInvitations() {
        requests.add("invitations");
    }

    @Override
    public void showMatches() {
        requests.add("matches");
    }

    @Override
    public void sendMoveUpdate(MoveUpdate update) {
        finished = update;
        match = update.snapshot;
    }

    @Override
    public void sendGameSnapshot(GameSnapshot snapshot) {
        match = snapshot;
    }

    /**
     * Hands the kept match back to the game as its next update.
     */
    public void deliver(GameSnapshot update) {
        match = update;
        listener.getValue().onStateChanged(update, false);
    }
}
