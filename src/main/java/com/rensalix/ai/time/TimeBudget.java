package com.rensalix.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * The time the search of one move may take.
 */
public interface TimeBudget {
    long remainingMillis(GameSide side, TimeProfile profile);
}
