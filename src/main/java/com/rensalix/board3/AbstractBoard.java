package com.rensalix.board3;

import com.rensalix.board.BoardDisplay;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widget.Panel;

/**
 * Base for boards shown as panels. Subclasses supply a board for a piece type, coordinate and
 * dimension type.
 */
public abstract class AbstractBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends Panel implements BoardDisplay<TYPE, COORD, DIM> {

    /**
     * Builds one board for the given dimension.
     */
    public interface BoardFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

        AbstractBoard<TYPE, COORD, DIM> create(DIM dimension);
    }

}
