/*
 * Describes a game model that callers drive by checking or listing legal moves and applying them,
 * then reading back the side to move, the Turn, the played moves and the board. What isLegal,
 * isOver and reset mean is left to implementations.
 */
package com.rensalix.model;

import com.rensalix.board2.Grid;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.turn.Turn;

import java.util.List;

public interface GameState<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    void applyMove(MOVE move);

    boolean isLegal(MOVE move);

    GameSide getCurrentSide();

    List<MOVE> getMoves();

    List<MOVE> getLegalMoves();

    boolean isOver();

    void reset();

    Turn getTurn();

    Grid<TYPE, COORD, DIM> getBoard();
}
