package com.rensalix.services;

import com.rensalix.services.leaderboard.LeaderboardAction;

import java.util.function.Consumer;

/**
 * The platform's game services: leaderboards and achievements, saved games and turn-based
 * matches.
 */
public interface GameServicesClient {
    long getScore(GameServiceIds.Leaderboard leaderboard);

    void setScore(GameServiceIds.Leaderboard leaderboard, long score);

    /**
     * Submits the action's score and shows its leaderboard.
     */
    void showLeaderboard(LeaderboardAction action);

    void showAllLeaderboards();

    void showAchievements();

    /**
     * Shows the saved games. To save, the game is kept; to load, the chosen one is handed to
     * onLoad. onClose runs when the dialog closes.
     */
    void showSavedGames(SavedGame game, Runnable onClose, Consumer<SavedGame> onLoad, boolean load);

    /**
     * Starts a match with an automatic opponent; its first state reaches the game state listener.
     */
    void playOnline();

    void showInvitations();

    void showMatches();
}
