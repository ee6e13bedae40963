package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Time left per side, in whole seconds.
 */
public interface TimeProfile {
    int getTimeLeftForSideSec(GameSide side);

    boolean isNoTimeLimitForSide(GameSide side);
}
