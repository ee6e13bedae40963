package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface ScoreTable {
    /**
     * Returns the points that a win against the computer at the given difficulty earns.
     */
    int pointsFor(AIDifficulty difficulty);
}
