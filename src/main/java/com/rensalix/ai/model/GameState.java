package com.rensalix.ai.model;

import com.rensalix.serializable.side.GameSide;

import java.util.List;

/**
 * A position the search plays moves on and takes them back from.
 */
public interface GameState {
    boolean hasMoves();

    List<Move> getPossibleMoves();

    void play(Move move);

    void undo();

    GameSide getCurrentSide();
}
