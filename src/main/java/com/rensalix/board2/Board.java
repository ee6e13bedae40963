package com.rensalix.board2;

import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Represents a Board and provides operations to access its contents.
 *
 * @param <TYPE> The type of the Tiles the Board will work with.
 */
public interface Board<TYPE extends PieceType> extends MutableGrid<TYPE, Cell, Dimension>, TileGrid<TYPE> {
  /**
   * Returns a board with the same contents and placement counter.
   */
  Board<TYPE> copy();
}
