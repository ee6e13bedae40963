package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Shares the side's time left out over the moves still to come, within the settings' bounds.
 */
public final class TimeBudgetCalculator implements TimeBudget {
    private final EvaluatorSettings settings;

    public TimeBudgetCalculator(EvaluatorSettings settings) {
        this.settings = settings;
    }

    @Override
    public long remainingMillis(GameSide side, TimeProfile profile) {
        if (profile.isNoTimeLimitForSide(side)) {
            return settings.maxMoveMillis;
        }
        long share = profile.getTimeLeftForSideSec(side) * 1000L / settings.movesToGo;
        return Math.max(settings.minMoveMillis, Math.min(settings.maxMoveMillis, share));
    }
}
