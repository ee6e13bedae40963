/*
 * Carries a finished pass's best move, score, root moves, node count and timeout flag in final
 * fields set once by the constructor.
 */
package com.rensalix.ai.minimax.core;

import com.rensalix.ai.model.Move;

import java.util.List;

/**
 * The result of one finished pass.
 */
public final class SearchOutcome {
    public final Move best;
    public final int score;
    public final List<Move> moves;
    public final long nodes;
    public final boolean timedOut;

    public SearchOutcome(Move best, int score, List<Move> moves, long nodes, boolean timedOut) {
        this.best = best;
        this.score = score;
        // Stores the caller's list itself, not a copy of it.
        this.moves = moves;
        this.nodes = nodes;
        this.timedOut = timedOut;
    }
}
