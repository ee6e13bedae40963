/*
 * Wraps a primary chooser with a fallback that is used either by a random roll during a game's
 * first few moves, up to a capped number of times, or whenever the primary throws AiException. The
 * random-fallback counter is instance state, so the cap applies per chooser instance across all of
 * its choose calls.
 */
package com.rensalix.ai;

import com.rensalix.controller.BoardGameView;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.util.RandomUtil;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * {@link MoveChooser} wrapper that invokes the fallback chooser
 * by random chance during the first moves of a game, a limited number of times,
 * or when the primary chooser throws an {@link AiException}.
 */
public final class FallbackMoveChooser<MOVE extends PieceMove> implements MoveChooser<MOVE> {
    /**
     * Counts only random-roll fallbacks; fallbacks caused by an AiException do not increment it,
     * so those are not capped.
     */
    int fallbackCount;
    private final Log log;
    private final MoveChooser<MOVE> primary;
    private final MoveChooser<MOVE> fallback;
    private final int randomChance;
    private final int maxFallbacks;
    /**
     * Set to 3 in the constructor, so a random fallback is possible only while the view's move
     * count is at most 3.
     */
    private final int maxRandomDepth;

    public FallbackMoveChooser(LoggerFactory loggerFactory, MoveChooser<MOVE> primary,
                               MoveChooser<MOVE> fallback, int randomChance, int maxFallbacks) {
        this.log = loggerFactory.create(getClass());
        this.primary = primary;
        this.fallback = fallback;
        this.randomChance = randomChance;
        this.maxFallbacks = maxFallbacks;
        this.maxRandomDepth = 3;
    }

    @Override
    public final MOVE choose(BoardGameView<?, ?, ?> view, GameSide side, TimeProfile profile) {
        MOVE move;
        // The conditions short-circuit in order, so the random roll happens only when the cap and
        // move count allow it; with maxFallbacks 2, a third qualifying early call skips the roll
        // and goes to the primary.
        if (fallbackCount < maxFallbacks && view.getMoveCount() <= maxRandomDepth
                && RandomUtil.rollPercent(randomChance)) {
            fallbackCount += 1;
            log.log("Invoke the fallback engine by random chance.");
            move = fallback.choose(view, side, profile);
        } else {
            try {
                log.log("Invoke the default AI engine.");
                move = primary.choose(view, side, profile);
            } catch (AiException e) {
                log.log("Invoke the fallback engine due to exception in the default engine %s.", e);
                move = fallback.choose(view, side, profile);
            }
        }
        return move;
    }
}
