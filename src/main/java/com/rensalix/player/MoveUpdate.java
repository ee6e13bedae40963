/*
 * Pairs a match snapshot with a list of outcomes; NetworkPlayer sends one when the game finishes.
 */
package com.rensalix.player;

import java.util.List;

public final class MoveUpdate {
    public final GameSnapshot snapshot;
    public final List<GameOutcome> outcomes;

    public MoveUpdate(final GameSnapshot snapshot, final List<GameOutcome> outcomes) {
        this.snapshot = snapshot;
        this.outcomes = outcomes;
    }
}
