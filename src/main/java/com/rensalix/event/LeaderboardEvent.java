/*
 * Carries one LeaderboardAction in a final field; its event type stays null.
 */
package com.rensalix.event;

import com.rensalix.services.leaderboard.LeaderboardAction;

public final class LeaderboardEvent extends GameEvent {
    public final LeaderboardAction action;

    public LeaderboardEvent(LeaderboardAction action) {
        this.action = action;
    }
}
