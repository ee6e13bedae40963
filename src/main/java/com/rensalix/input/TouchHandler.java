package com.rensalix.input;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Takes the touches on the board's cells.
 */
public interface TouchHandler<COORD extends Coordinate> {
    /**
     * Forgets a touch in progress.
     */
    void reset();

    void onTouchDown(COORD coordinate);

    /**
     * The coordinate is null while the finger is off the board.
     */
    void onTouchDragged(COORD coordinate);

    void onTouchUp(COORD coordinate);
}
