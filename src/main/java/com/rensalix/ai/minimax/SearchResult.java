package com.rensalix.ai.minimax;

import com.rensalix.ai.model.Move;

/**
 * The move a search chose and its score.
 */
public final class SearchResult {
    public final Move move;
    public final int score;

    public SearchResult(Move move, int score) {
        this.move = move;
        this.score = score;
    }
}
