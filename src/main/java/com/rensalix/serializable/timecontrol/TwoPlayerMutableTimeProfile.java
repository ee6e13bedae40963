/*
 * Keeps both sides' seconds and no-limit flags in two-slot arrays indexed by GameSide ordinal,
 * FIRST at 0 and SECOND at 1. Clocks count down by ticks, can be overwritten from any profile, and
 * one side's time can be ended at once.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The running clocks of both sides.
 */
public final class TwoPlayerMutableTimeProfile implements TwoPlayerTimeProfile {
    private final int[] timeLeftSec = new int[2];
    private final boolean[] noTimeLimit = new boolean[2];

    /**
     * Both flags are set alike, so a new profile is either timed for both sides or for neither.
     */
    private TwoPlayerMutableTimeProfile(int firstSec, int secondSec, boolean noLimit) {
        timeLeftSec[0] = firstSec;
        timeLeftSec[1] = secondSec;
        noTimeLimit[0] = noLimit;
        noTimeLimit[1] = noLimit;
    }

    public static TwoPlayerMutableTimeProfile create(int firstSec, int secondSec) {
        return new TwoPlayerMutableTimeProfile(firstSec, secondSec, false);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(0, 0, true);
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return timeLeftSec[side.ordinal()];
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        return noTimeLimit[side.ordinal()];
    }

    /**
     * One second off the side's clock, never below zero.
     */
    public void tickSecForSide(GameSide side) {
        // Lowers the count whether or not the side has a limit; 1 becomes 0 and 0 stays 0.
        timeLeftSec[side.ordinal()] = Math.max(0, timeLeftSec[side.ordinal()] - 1);
    }

    /**
     * Copies all four values, so restoring from a saved snapshot replaces the flags as well as the
     * times.
     */
    public void loadState(TwoPlayerTimeProfile profile) {
        for (GameSide side : GameSide.values()) {
            timeLeftSec[side.ordinal()] = profile.getTimeLeftForSideSec(side);
            noTimeLimit[side.ordinal()] = profile.isNoTimeLimitForSide(side);
        }
    }

    /**
     * The side's time runs out at once, also in an untimed game.
     */
    public void surrenderForSide(GameSide side) {
        timeLeftSec[side.ordinal()] = 0;
        noTimeLimit[side.ordinal()] = false;
    }
}
