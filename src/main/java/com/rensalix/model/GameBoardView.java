/*
 * Exposes only the board of a GameState through the BoardProvider interface. Every getBoard call
 * asks the wrapped state again, so the view shows whatever board the state holds at that moment
 * rather than a snapshot.
 */
package com.rensalix.model;

import com.rensalix.board2.Grid;
import com.rensalix.contract.BoardProvider;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class GameBoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements BoardProvider<TYPE, COORD, DIM> {

    private final GameState<TYPE, COORD, DIM, MOVE> state;

    public GameBoardView(final GameState<TYPE, COORD, DIM, MOVE> state) {
        this.state = state;
    }

    @Override
    public final Grid<TYPE, COORD, DIM> getBoard() {
        return state.getBoard();
    }
}
