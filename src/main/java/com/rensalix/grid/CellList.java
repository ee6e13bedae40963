/*
 * Stores one value of any type per grid cell in a list indexed by CellOps.indexOf.
 */
package com.rensalix.grid;

import com.google.common.collect.Lists;
import com.rensalix.geometry.CellOps;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public final class CellList<T> {

    public final List<T> cells;
    public final Dimension dimension;

    public CellList(Dimension dimension) {
        this.dimension = dimension;
        this.cells = Lists.newArrayListWithCapacity(dimension.getSize());

        // The list is filled with nulls up to the cell count because List.set fails on an index at
        // or beyond the size; cells that were never set read back as null.
        for (int i = 0, size = dimension.getSize(); i < size; ++i) {
            cells.add(null);
        }
    }

    public final void set(Cell cell, T value) {
        int index = CellOps.indexOf(cell, dimension);
        cells.set(index, value);
    }

    public final T get(Cell cell) {
        return cells.get(CellOps.indexOf(cell, dimension));
    }
}
