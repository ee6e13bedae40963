/*
 * Stores one int per grid cell in a flat array indexed by CellOps.indexOf, and can be built as a
 * copy of another grid.
 */
package com.rensalix.grid;

import com.rensalix.geometry.CellOps;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellIntGrid {

    private final int[] values;
    public final Dimension dimension;

    public CellIntGrid(Dimension dimension) {
        this.dimension = dimension;
        // A new grid starts at 0 in every cell; clear sets every cell to -1 instead.
        this.values = new int[dimension.getSize()];
    }

    public CellIntGrid(CellIntGrid another) {
        this.dimension = another.dimension;
        // The array is cloned, so writes to the copy never reach the original, while the Dimension
        // object is shared.
        this.values = another.values.clone();
    }

    public final void set(Cell cell, int value) {
        int index = CellOps.indexOf(cell, dimension);
        values[index] = value;
    }

    public final int get(Cell cell) {
        return values[CellOps.indexOf(cell, dimension)];
    }

    public final void clear () {
        for (int i = 0, size = dimension.getSize(); i < size; ++i) {
            values[i] = -1;
        }
    }
}
