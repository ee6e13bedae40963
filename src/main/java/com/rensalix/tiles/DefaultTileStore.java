/*
 * Implements the tile store for any coordinate type, adding no members.
 */
package com.rensalix.tiles;

import com.rensalix.serializable.tile.Coordinate;

public final class DefaultTileStore<COORD extends Coordinate> implements TileStore<COORD> {
}
