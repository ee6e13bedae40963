package com.rensalix.serializable.tile;

import com.google.common.base.MoreObjects;

/**
 * A row and column; row 0 is the bottom. Values outside a board are allowed, so walks may step off
 * it and be checked afterwards with Dimension.isValid.
 */
public final class Cell implements Coordinate {

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cell cell = (Cell) o;
        return row == cell.row && column == cell.column;
    }

    @Override
    public int hashCode() {
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("row", row).add("column", column).toString();
    }
}
