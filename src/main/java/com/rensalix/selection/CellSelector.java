package com.rensalix.selection;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Picks cells of a board.
 */
public interface CellSelector<COORD extends Coordinate> {
}
