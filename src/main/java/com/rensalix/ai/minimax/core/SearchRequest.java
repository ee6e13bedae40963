package com.rensalix.ai.minimax.core;

import com.google.common.base.Optional;
import com.rensalix.ai.model.GameState;
import com.rensalix.ai.model.Move;
import com.rensalix.ai.moves.MoveGenerator;

import java.util.List;

/**
 * One pass of the search: the position, the time it may take, how deep it looks, and the root
 * moves of the previous pass, best first, when there was one.
 */
public final class SearchRequest {
    public final GameState state;
    public final long remainingMillis;
    public final Optional<MoveGenerator> moveGenerator;
    public final int depth;
    public final Optional<List<Move>> previousOrderedMoves;

    public SearchRequest(GameState state, long remainingMillis, Optional<MoveGenerator> moveGenerator,
                         int depth, Optional<List<Move>> previousOrderedMoves) {
        this.state = state;
        this.remainingMillis = remainingMillis;
        this.moveGenerator = moveGenerator;
        this.depth = depth;
        this.previousOrderedMoves = previousOrderedMoves;
    }

    List<Move> generateMoves() {
        return moveGenerator.isPresent() ? moveGenerator.get().generateMoves(state) : state.getPossibleMoves();
    }
}
