/*
 * Immutable record of an occupied flag, a row, a column and a step count; the constructor sets
 * each field to false or zero.
 */
package com.rensalix.board2;

public final class CellCounts {
  public final boolean occupied;
  public final int row;
  public final int column;
  public final int steps;

  public CellCounts() {
    this.occupied = false;
    this.row = 0;
    this.column = 0;
    this.steps = 0;
  }
}
