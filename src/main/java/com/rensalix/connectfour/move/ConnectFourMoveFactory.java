/*
 * Turns a cell into a Connect Four move by keeping only its column; the landing row is worked out
 * later by the board.
 */
package com.rensalix.connectfour.move;

import com.rensalix.movecontrol.MoveFactory;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public final class ConnectFourMoveFactory implements MoveFactory {

  @Override
  public PieceMove createMove(Cell cell) {
    return ConnectFourPieceMove.create(cell.getColumn());
  }
}
