/*
 * Holds one boolean per cell of a grid, addressed through CellOps.indexOf, for marking cells as
 * seen.
 */
package com.rensalix.grid;

import com.rensalix.geometry.CellOps;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellFlags {

    /**
     * Public so callers can read a flag with the same index function and no getter; every flag
     * starts false.
     */
    public final boolean[] flags;
    public final Dimension dimension;

    public CellFlags(Dimension dimension) {
        this.dimension = dimension;
        this.flags = new boolean[dimension.getSize()];
    }

    public final void mark(Cell cell) {
        int index = CellOps.indexOf(cell, dimension);
        flags[index] = true;
    }
}
