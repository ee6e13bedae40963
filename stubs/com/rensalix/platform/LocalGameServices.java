/*
 * Stand-in for the platform's game services (leaderboards, achievements, saved games and
 * turn-based matches), whose servers can't be had here. Scores and saved games stay in this
 * instance, and each request to show something is printed as the platform would display it. The
 * matches are kept in one file that every instance of the program on this machine shares, so two
 * windows are the two participants of a match: the file named by the system property
 * "gameservices.matches", by default .connectfour/matches.json in the user's home.
 */
package com.rensalix.platform;

import com.google.gson.Gson;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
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

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class LocalGameServices implements GameServicesClient, MoveSink {
    private final ObservableValue<GameStateListener> listener;
    private final Log log;
    private final Map<GameServiceIds.Leaderboard, Long> scores = new EnumMap<>(GameServiceIds.Leaderboard.class);
    private final List<SavedGame> savedGames = new ArrayList<>();
    /**
     * The file of the matches: a JSON list, the match changed last at its end.
     */
    private final Path matches = Paths.get(System.getProperty("gameservices.matches",
            Paths.get(System.getProperty("user.home"), ".connectfour", "matches.json").toString()));
    private final Gson gson = new Gson();
    /**
     * What the game asked to be shown, in order, e.g. "leaderboard AI_SCORE 3".
     */
    public final List<String> requests = new ArrayList<>();

    public LocalGameServices(ObservableValue<GameStateListener> listener, LoggerFactory loggerFactory) {
        this.listener = listener;
        this.log = loggerFactory.create(getClass());
    }

    private void request(String request) {
        requests.add(request);
        log.log("Shows %s", request);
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
        request("leaderboard " + action.leaderboard + " " + getScore(action.leaderboard));
    }

    @Override
    public void showAllLeaderboards() {
        request("all leaderboards");
    }

    @Override
    public void showAchievements() {
        request("achievements");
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
     * Opens a ranked match against an automatic opponent; the local player is the first of the
     * two and may start.
     */
    @Override
    public void playOnline() {
        startMatch(true);
    }

    /**
     * Opens a match as the invitation screen does once a friend is chosen: a friendly match,
     * which counts for no leaderboard.
     */
    @Override
    public void showInvitations() {
        request("invitations");
        startMatch(false);
    }

    private void startMatch(boolean ranked) {
        PlayerInfo local = new PlayerInfo("You", "local");
        PlayerInfo opponent = new PlayerInfo("Opponent", "opponent");
        GameSnapshot match = new GameSnapshot(UUID.randomUUID().toString(), local, Arrays.asList(local, opponent),
                null, 0, false, ranked, true);
        keep(match);
        listener.getValue().onStateChanged(match, true);
    }

    /**
     * Hands the current match, as the file keeps it, to the game; does nothing with none kept.
     */
    @Override
    public void showMatches() {
        request("matches");
        GameSnapshot match = currentMatch();
        if (match != null) {
            listener.getValue().onStateChanged(match, true);
        }
    }

    /**
     * Keeps the match with its final data, marked finished.
     */
    @Override
    public void sendMoveUpdate(MoveUpdate update) {
        GameSnapshot match = update.snapshot;
        keep(new GameSnapshot(match.gameId, match.currentPlayer, match.players, match.data, match.moveCount, true,
                match.ranked, match.canStart));
    }

    /**
     * The local side has moved: the match is kept with the turn passed to the other participant.
     */
    @Override
    public void sendGameSnapshot(GameSnapshot snapshot) {
        PlayerInfo next = snapshot.players.get(0).playerId.equals(snapshot.currentPlayer.playerId)
                ? snapshot.players.get(1) : snapshot.players.get(0);
        keep(new GameSnapshot(snapshot.gameId, next, snapshot.players, snapshot.data, snapshot.moveCount,
                snapshot.finished, snapshot.ranked, snapshot.canStart));
    }

    /**
     * The match changed last, or null with none kept.
     */
    public GameSnapshot currentMatch() {
        List<GameSnapshot> kept = readMatches();
        return kept.isEmpty() ? null : kept.get(kept.size() - 1);
    }

    private List<GameSnapshot> readMatches() {
        try {
            if (!Files.exists(matches)) {
                return new ArrayList<>();
            }
            return new ArrayList<>(Arrays.asList(gson.fromJson(Files.readString(matches), GameSnapshot[].class)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the match in place of its earlier state, as the one changed last.
     */
    private void keep(GameSnapshot match) {
        List<GameSnapshot> kept = readMatches();
        kept.removeIf(earlier -> earlier.gameId.equals(match.gameId));
        kept.add(match);
        try {
            Files.createDirectories(matches.toAbsolutePath().getParent());
            Files.writeString(matches, gson.toJson(kept));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
