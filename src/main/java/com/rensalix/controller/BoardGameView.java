package com.rensalix.controller;

import com.rensalix.board2.Grid;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Queries a game's board, move count and end state; reset is the only call here that changes the
 * game.
 */
public interface BoardGameView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    /**
     * Gets the current state of the game
     *
     * @return the game state
     */
    Grid<TYPE, COORD, DIM> getState();

    /**
     * Gets the total move count
     *
     * @return the move count
     */
    int getMoveCount();

    /**
     * Resets the game.
     */
    void reset();

    /**
     * Denotes the end of the game
     *
     * @return true if the game is over, otherwise false
     */
    boolean isGameOver();

}
