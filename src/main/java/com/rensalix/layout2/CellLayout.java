/*
 * Turns a board size and two dimensions into the spacing between cell centers, and maps a cell to
 * its center point.
 */
package com.rensalix.layout2;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellLayout {


    public final Dimension dimension;
    public final Size /* between cell centers */ stepSize;

    public CellLayout(
            Dimension engineDimension,
            Dimension actualDimension,
            Size boardSize) {

        this.dimension = actualDimension;
        // Each axis divides by the sum of both dimensions' counts: 8 and 8 columns on a board 320
        // wide give a step of 20.
        this.stepSize = Size.of(
                boardSize.width / (engineDimension.getNumberOfColumns() + actualDimension.getNumberOfColumns()),
                boardSize.height / (engineDimension.getNumberOfRows() + actualDimension.getNumberOfRows()));
    }

    public Point toPoint(Cell supercell) {

        final float row = supercell.getRow();
        final float column = supercell.getColumn();

        // Coordinates of cell center
        final float px = (column + dimension.getNumberOfColumns() / 2.0f + .5f) * stepSize.width;
        // With that step and 8 columns, column 2 lands at (2 + 4 + 0.5) times 20 = 130; rows
        // follow the same rule.
        final float py = (row + dimension.getNumberOfRows() / 2.0f + .5f) * stepSize.height;

        return Point.of(px, py);
    }


}
