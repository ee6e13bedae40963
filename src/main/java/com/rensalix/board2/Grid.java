/*
 * Read-only view of a grid of piece types addressed by a coordinate type, with the dimension type
 * bound to that same coordinate type.
 */
package com.rensalix.board2;

import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface Grid<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
  DIM dimension();

  TYPE tileAt(COORD coord);

  boolean isEmpty(COORD coord);

  boolean isValid(COORD coord);

  /**
   * Returns the index of the piece at the indicated coordinates.
   */

  int indexOf(COORD coord);

  /**
   * ordersOf is the list form of this method, taking cells in list order.
   */
  int orderOf(COORD coord);

  List<Integer> ordersOf(List<COORD> cells);
}
