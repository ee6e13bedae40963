/*
 * Adapts a board view for search by adjusting the requested depth and converting it into a
 * GameState.
 */
package com.rensalix.ai.engine;

import com.rensalix.ai.model.GameState;
import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.move.PieceMove;

public interface SearchEvaluator<M extends PieceMove> {
    int adjustDepth(BoardGameView<?, ?, ?> view, int depth);

    GameState toGameState(BoardGameView<?, ?, ?> view);
}
