/*
 * Checks moves for a game, given the current game id and the player's game id with one move or a
 * list.
 */
package com.rensalix.player;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveValidator<MOVE extends PieceMove> {

    boolean areValidMoves(final String currentGameId, final String playerGameId, final List<MOVE> moves);

    boolean isValidMove(final String currentGameId, final String playerGameId, final MOVE move);
}
