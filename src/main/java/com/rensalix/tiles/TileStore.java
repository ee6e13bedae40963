package com.rensalix.tiles;

import com.rensalix.serializable.tile.Coordinate;

/**
 * The tiles of a board by coordinate.
 */
public interface TileStore<COORD extends Coordinate> {
}
