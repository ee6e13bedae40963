/*
 * Holds a fixed copy of both sides' seconds left and no-limit flags, taken from one
 * TwoPlayerTimeProfile, merged from two of them, or set to untimed. Reads pick the first or second
 * field by side. Equality, hash and text use all four values.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;

/**
 * A snapshot of both clocks, kept with saved games.
 */
public final class TwoPlayerImmutableTimeProfile implements TwoPlayerTimeProfile {
    private final int firstTimeLeftSec;
    private final int secondTimeLeftSec;
    private final boolean firstNoTimeLimit;
    private final boolean secondNoTimeLimit;

    private TwoPlayerImmutableTimeProfile(int firstTimeLeftSec, int secondTimeLeftSec,
                                          boolean firstNoTimeLimit, boolean secondNoTimeLimit) {
        this.firstTimeLeftSec = firstTimeLeftSec;
        this.secondTimeLeftSec = secondTimeLeftSec;
        this.firstNoTimeLimit = firstNoTimeLimit;
        this.secondNoTimeLimit = secondNoTimeLimit;
    }

    /**
     * Reads each value once, so later changes to the source profile, such as a running mutable
     * clock, do not reach this copy.
     */
    public static TwoPlayerImmutableTimeProfile create(TwoPlayerTimeProfile profile) {
        return new TwoPlayerImmutableTimeProfile(
                profile.getTimeLeftForSideSec(GameSide.FIRST), profile.getTimeLeftForSideSec(GameSide.SECOND),
                profile.isNoTimeLimitForSide(GameSide.FIRST), profile.isNoTimeLimitForSide(GameSide.SECOND));
    }

    /**
     * Per side the lower time left; a side has no limit only when it has none in both.
     */
    public static TwoPlayerImmutableTimeProfile createMin(TwoPlayerTimeProfile one, TwoPlayerTimeProfile other) {
        return new TwoPlayerImmutableTimeProfile(
                minTime(one, other, GameSide.FIRST), minTime(one, other, GameSide.SECOND),
                one.isNoTimeLimitForSide(GameSide.FIRST) && other.isNoTimeLimitForSide(GameSide.FIRST),
                one.isNoTimeLimitForSide(GameSide.SECOND) && other.isNoTimeLimitForSide(GameSide.SECOND));
    }

    /**
     * A side without a limit does not bound the result. If one is untimed holding 0 and other has
     * 300, the result is 300, while 120 and 90 give 90. When both are untimed, other's value is
     * returned.
     */
    private static int minTime(TwoPlayerTimeProfile one, TwoPlayerTimeProfile other, GameSide side) {
        if (one.isNoTimeLimitForSide(side)) {
            return other.getTimeLeftForSideSec(side);
        }
        if (other.isNoTimeLimitForSide(side)) {
            return one.getTimeLeftForSideSec(side);
        }
        return Math.min(one.getTimeLeftForSideSec(side), other.getTimeLeftForSideSec(side));
    }

    public static TwoPlayerImmutableTimeProfile createNoTimeLimit() {
        // getTimeLeftForSideSec still returns 0 for either side here, so the no-limit flag has to
        // be checked before the time means anything.
        return new TwoPlayerImmutableTimeProfile(0, 0, true, true);
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Any side other than FIRST reads the second value.
        return side == GameSide.FIRST ? firstTimeLeftSec : secondTimeLeftSec;
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        return side == GameSide.FIRST ? firstNoTimeLimit : secondNoTimeLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TwoPlayerImmutableTimeProfile that = (TwoPlayerImmutableTimeProfile) o;
        // Times are compared even where the no-limit flag is set, so two untimed profiles holding
        // different seconds are not equal.
        return firstTimeLeftSec == that.firstTimeLeftSec && secondTimeLeftSec == that.secondTimeLeftSec
                && firstNoTimeLimit == that.firstNoTimeLimit && secondNoTimeLimit == that.secondNoTimeLimit;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{firstTimeLeftSec, secondTimeLeftSec, firstNoTimeLimit, secondNoTimeLimit});
    }

    @Override
    public String toString() {
        // An untimed side prints as a dash: with first untimed and second at 45 the text is
        // {first=-, second=45}.
        return "TwoPlayerImmutableTimeProfile{first=" + (firstNoTimeLimit ? "-" : firstTimeLeftSec)
                + ", second=" + (secondNoTimeLimit ? "-" : secondTimeLeftSec) + "}";
    }
}
