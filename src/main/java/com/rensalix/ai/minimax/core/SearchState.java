package com.rensalix.ai.minimax.core;

import com.rensalix.ai.model.Move;

import java.util.List;

/**
 * What one pass of the search has found so far; the Evaluator fills it in.
 */
public final class SearchState {
    final SearchRequest request;
    final long deadlineMillis;
    public Move bestMove;
    public int bestScore;
    /**
     * The root moves, best first, each holding its backed-up score.
     */
    public List<Move> moves;
    public long nodes;
    public boolean timedOut;

    public SearchState(SearchRequest request) {
        this.request = request;
        this.deadlineMillis = System.currentTimeMillis() + request.remainingMillis;
    }

    boolean isTimeUp() {
        if (!timedOut && System.currentTimeMillis() > deadlineMillis) {
            timedOut = true;
        }
        return timedOut;
    }
}
