/*
 * Builds a move of the bound type from one source cell.
 */
package com.rensalix.movecontrol;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public interface MoveFactory<MOVE extends PieceMove> {

    MOVE createMove(Cell source);

}
