/*
 * Describes a board as a row count and a column count, and walks its cells by turning a running
 * index into a Cell. isValid checks a Cell against the bounds; equality and hash use only the two
 * counts.
 */
package com.rensalix.serializable.tile;

import com.google.common.collect.AbstractIterator;
import com.google.common.base.MoreObjects;

import java.util.Iterator;

/**
 * Rows and columns of a board. Iterates its cells row by row from the bottom, each row from the
 * left.
 */
public final class Dimension implements DimensionType<Cell> {

    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getSize() {
        return rows * columns;
    }

    /**
     * Both bounds run from 0 inclusive to the count exclusive, so on an 8 by 8 board Cell.of(8, 0)
     * is rejected.
     */
    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows
                && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new AbstractIterator<Cell>() {
            // Each iterator keeps its own index, so several walks can run at once.
            private int index;

            @Override
            protected Cell computeNext() {
                if (index >= getSize()) {
                    return endOfData();
                }
                // Division gives the row and the remainder gives the column: with 4 columns, index
                // 5 becomes row 1, column 1. A board with zero rows or columns has size 0 and
                // yields nothing.
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dimension that = (Dimension) o;
        return rows == that.rows && columns == that.columns;
    }

    @Override
    public int hashCode() {
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("rows", rows).add("columns", columns).toString();
    }
}
