package com.rensalix.serializable.move;

/**
 * Marker for a move of a board game.
 */
public interface PieceMove {
}
