/*
 * Declares one accessor that hands out a Grid typed by the same piece, coordinate and dimension
 * parameters.
 */
package com.rensalix.contract;

import com.rensalix.board2.Grid;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    Grid<TYPE, COORD, DIM> getBoard();
}
