package com.rensalix.controller;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.turn.Turn;

import java.util.List;

/**
 * An interface for controlling board games
 *
 */
public interface BoardGameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends BoardGameView<TYPE, COORD, DIM> {

    /**
     * Loads the game from move persistence
     *
     * @param moves the list of moves
     * @param dimension the board dimension the moves belong to
     */
    boolean loadGame(DIM dimension, List<MOVE> moves);

    /**
     * Applies the specified move to the board
     *
     * @param pieceMove the move
     * @return a render target specifying the updates to be made to the target
     */
    RenderTarget makeMove(MOVE pieceMove);

    /**
     * Gets the current side with the turn
     *
     * @return the side
     */
    GameSide getSide();

    /**
     * Gets the move list
     *
     * @return the move list
     */
    List<MOVE> getMoves();

    /**
     * Accesses the game timer
     *
     * @return the timer
     */
    Turn getTimer();

}
