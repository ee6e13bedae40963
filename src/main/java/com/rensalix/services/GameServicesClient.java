package com.rensalix.services;

/**
 * The platform's game services: scores on the leaderboards.
 */
public interface GameServicesClient {
    long getScore(GameServiceIds.Leaderboard leaderboard);

    void setScore(GameServiceIds.Leaderboard leaderboard, long score);
}
