package com.rensalix.board2;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.rensalix.geometry.CellOps;
import com.rensalix.geometry.Direction;
import com.rensalix.geometry.Offset;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

public final class LineFinder {
  /**
   * Finds a line of 4 or more pieces of the same type through the given cell.
   *
   * Returns the line that matches the requirements, or an empty list if there is none.
   */
  public static <T extends PieceType> List<Cell> findLine(TileGrid<T> board, Cell cell) {
    // Directions are tried in order, and the first one that gives 4 or more matching cells is
    // returned.
    for (Direction direction : Direction.LINE_DIRECTIONS) {
      int type = board.indexOf(cell);
      Offset offset = direction.offset;
      Predicate<Integer> matchType = new IntMatcher(type);
      List<Cell> line = new ArrayList<>();
      int count = 0;
      // Add the origin middle piece only once.

      // Check before the middle piece.
      Cell current = CellOps.shift(offset.opposite(), cell);
      while (board.isValid(current) && matchType.apply(board.indexOf(current))) {
        line.add(current);
        current = CellOps.shift(offset.opposite(), current);
        count += 1;
      }
      // Then check after the middle piece.
      current = cell;
      // The list holds the backward cells nearest first, then the origin and the forward cells; it
      // is not ordered from one end to the other.
      while (board.isValid(current) && matchType.apply(board.indexOf(current))) {
        line.add(current);
        current = CellOps.shift(offset, current);
        count += 1;
      }

      // If not enough cells, the line is not valid.
      if (count < 4) {
        line = ImmutableList.of();
      }

      if (!line.isEmpty()) {
        return line;
      }
    }
    return ImmutableList.of();
  }
}
