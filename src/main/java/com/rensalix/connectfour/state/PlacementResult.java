package com.rensalix.connectfour.state;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * Outcome of one drop: the filled cell and the cells returned by LineFinder. lineCells is empty
 * when the drop forms no line.
 */
public final class PlacementResult {

  public final Cell placedCell;
  public final List<Cell> lineCells;

  public PlacementResult(Cell placedCell, List<Cell> lineCells) {
    this.placedCell = placedCell;
    this.lineCells = lineCells;
  }
}
