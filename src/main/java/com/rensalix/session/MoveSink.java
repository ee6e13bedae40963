/*
 * Generic interface for a move receiver; it declares no methods.
 */
package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

public interface MoveSink<MOVE extends PieceMove> {
}
