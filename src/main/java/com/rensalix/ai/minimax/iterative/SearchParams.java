package com.rensalix.ai.minimax.iterative;

import com.google.common.base.Optional;
import com.rensalix.ai.model.GameState;
import com.rensalix.ai.moves.MoveGenerator;

/**
 * Input of an iterative deepening search: position, time budget, deepest pass and minimum think
 * time. Passes deepen one ply at a time, and the pick among equally scored best moves is random.
 */
public final class SearchParams {
    public final GameState state;
    public final long budgetMillis;
    public final Optional<MoveGenerator> moveGenerator;
    public final int maxDepth;
    public final Optional<Long> timeLimit;
    public final boolean deepenByTwo = false;
    public final boolean randomizeTop = true;

    public SearchParams(GameState state, long budgetMillis, Optional<MoveGenerator> moveGenerator,
                        int maxDepth, Optional<Long> timeLimit) {
        this.state = state;
        this.budgetMillis = budgetMillis;
        this.moveGenerator = moveGenerator;
        this.maxDepth = maxDepth;
        this.timeLimit = timeLimit;
    }

    public long timeLimitMillis() {
        return timeLimit.get();
    }
}
