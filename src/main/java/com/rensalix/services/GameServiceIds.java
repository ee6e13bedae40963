package com.rensalix.services;

/**
 * Ids of the game services' leaderboards.
 */
public final class GameServiceIds {
    private GameServiceIds() {
    }

    public enum Leaderboard {
        AI_SCORE,
        ONLINE_SCORE
    }
}
