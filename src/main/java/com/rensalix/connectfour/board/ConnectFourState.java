/*
 * Adds Connect Four queries to the generic GameState: the landing row for a column, a drop that
 * also reports the placed cell and any formed line, and the latest move.
 */
package com.rensalix.connectfour.board;

import com.rensalix.connectfour.state.PlacementResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.model.GameState;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface ConnectFourState extends
    GameState<PlayerSide, Cell, Dimension, ConnectFourPieceMove> {

  int findDropRow(int column);

  PlacementResult dropAndReport(ConnectFourPieceMove placement);

  ConnectFourPieceMove lastMove();
}
