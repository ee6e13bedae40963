package com.rensalix.board2;

import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Writable Grid. TileBoard requires put on an empty cell and remove on an occupied one.
 */
public interface MutableGrid<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends Grid<TYPE, COORD, DIM> {
  void put(COORD coord, TYPE type);

  /**
   * Empties the whole board resetting all state in the board.
   */
  void clear();

  /**
   * Removes the piece from the indicated coordinates.
   */
  void remove(COORD coord);
}
