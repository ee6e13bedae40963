/*
 * Converts between board coordinates and layout points, reports the view's size, and binds the
 * view to a grid typed by piece, coordinate and dimension.
 */
package com.rensalix.board;

import com.rensalix.board2.Grid;
import com.rensalix.layout2.Point;
import com.rensalix.layout2.Size;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    COORD toCoordinate(Point point);

    Point toPoint(COORD coordinate);

    Size getSize();

    void bind(Grid<TYPE, COORD, DIM> grid);
}
