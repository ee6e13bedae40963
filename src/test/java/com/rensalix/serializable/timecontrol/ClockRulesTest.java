/*
 * Checks the clock rules without the game itself. A mutable profile counts each side's seconds
 * down, and stops at zero. Restoring takes the lower time per side. Surrendering turns an untimed
 * side into a timed one with nothing left. A second test checks the computer's per-move time
 * budget, which is derived from the time left on its side's clock.
 */
package com.rensalix.serializable.timecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.ai.time.EvaluatorSettings;
import com.rensalix.ai.time.TimeBudgetCalculator;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;

public class ClockRulesTest {

    @Test
    public void clocksTickToZeroTakeTheLowerTimeOnRestoreAndSurrenderEndsAnUntimedSide() {
        // The first argument is FIRST's seconds and the second is SECOND's: 1 and 90.
        TwoPlayerMutableTimeProfile clock = TwoPlayerMutableTimeProfile.create(1, 90);
        clock.tickSecForSide(GameSide.FIRST);
        // The second tick finds FIRST at 0 and leaves it there, so the clock never goes below
        // zero.
        clock.tickSecForSide(GameSide.FIRST);
        assertEquals(0, clock.getTimeLeftForSideSec(GameSide.FIRST));
        assertEquals(90, clock.getTimeLeftForSideSec(GameSide.SECOND));

        // A restored game keeps, per side, the lower of the saved and the running clock; a side is
        // untimed only when both are.
        TwoPlayerImmutableTimeProfile restored = TwoPlayerImmutableTimeProfile.createMin(
                TwoPlayerImmutableTimeProfile.create(TwoPlayerMutableTimeProfile.create(30, 200)),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit());
        assertEquals(30, restored.getTimeLeftForSideSec(GameSide.FIRST));
        assertEquals(200, restored.getTimeLeftForSideSec(GameSide.SECOND));
        assertFalse(restored.isNoTimeLimitForSide(GameSide.FIRST));

        TwoPlayerMutableTimeProfile untimed = TwoPlayerMutableTimeProfile.createNoTimeLimit();
        // Surrender gives SECOND a timed clock at 0 and leaves FIRST untimed.
        untimed.surrenderForSide(GameSide.SECOND);
        assertFalse(untimed.isNoTimeLimitForSide(GameSide.SECOND));
        assertEquals(0, untimed.getTimeLeftForSideSec(GameSide.SECOND));
        assertTrue(untimed.isNoTimeLimitForSide(GameSide.FIRST));
    }

    @Test
    public void theComputerSharesItsClockOutWithinBounds() {
        EvaluatorSettings settings = new EvaluatorSettings();
        TimeBudgetCalculator budget = new TimeBudgetCalculator(settings);
        // With no time limit the computer gets the largest budget, maxMoveMillis.
        assertEquals(settings.maxMoveMillis,
                budget.remainingMillis(GameSide.FIRST, TwoPlayerImmutableTimeProfile.createNoTimeLimit()));
        // SECOND has 60 s, so the budget is 60,000 ms split over movesToGo moves, with no bound
        // applied.
        assertEquals(60_000 / settings.movesToGo, budget.remainingMillis(GameSide.SECOND,
                TwoPlayerImmutableTimeProfile.create(TwoPlayerMutableTimeProfile.create(0, 60))));
        // FIRST has 0 s left, which the lower bound lifts to minMoveMillis.
        assertEquals(settings.minMoveMillis, budget.remainingMillis(GameSide.FIRST,
                TwoPlayerImmutableTimeProfile.create(TwoPlayerMutableTimeProfile.create(0, 60))));
        // 3,600 s is 3,600,000 ms divided by movesToGo, which the upper bound caps at
        // maxMoveMillis.
        assertEquals(settings.maxMoveMillis, budget.remainingMillis(GameSide.FIRST,
                TwoPlayerImmutableTimeProfile.create(TwoPlayerMutableTimeProfile.create(3600, 60))));
    }
}
