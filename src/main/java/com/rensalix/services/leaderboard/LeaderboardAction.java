package com.rensalix.services.leaderboard;

import com.rensalix.services.GameServiceIds;

/**
 * A request to submit the kept score of a leaderboard and show that leaderboard.
 */
public final class LeaderboardAction {
    public final GameServiceIds.Leaderboard leaderboard;

    public LeaderboardAction(GameServiceIds.Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }
}
