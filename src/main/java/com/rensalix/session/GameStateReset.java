/*
 * Holds a GameController and, on reset, sets its clock's paused flag to false. No other controller
 * state is touched.
 */
package com.rensalix.session;

import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Unpauses the clock of the game controller.
 */
public final class GameStateReset<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final GameController<TYPE, COORD, DIM, MOVE> controller;

    public GameStateReset(GameController<TYPE, COORD, DIM, MOVE> controller) {
        this.controller = controller;
    }

    public final void reset() {
        // Calling reset when the clock is already unpaused leaves the flag false, with no other
        // effect here.
        controller.clock.paused = false;
    }
}
