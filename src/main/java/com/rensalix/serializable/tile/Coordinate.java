package com.rensalix.serializable.tile;

/**
 * Marker for a position on a board.
 */
public interface Coordinate {
}
