package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface FallbackChance {
    /**
     * Returns a chance in percent for the given difficulty.
     */
    int chancePercent(AIDifficulty difficulty);
}
