package com.rensalix.ai.moves;

import com.rensalix.ai.model.GameState;
import com.rensalix.ai.model.Move;

import java.util.List;

/**
 * Picks the moves worth searching in a position, each with its value.
 */
public interface MoveGenerator {
    List<Move> generateMoves(GameState gameState);
}
