package com.rensalix.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellOps {
    private CellOps() {
    }

    /**
     * Row-major index of the cell within the dimension.
     */
    public static int indexOf(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    /**
     * The cell one offset away; it may lie off the board.
     */
    public static Cell shift(Offset offset, Cell cell) {
        return Cell.of(cell.getRow() + offset.rows, cell.getColumn() + offset.columns);
    }
}
