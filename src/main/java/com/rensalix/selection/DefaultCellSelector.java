/*
 * An empty CellSelector implementation for any Coordinate type; it adds no members.
 */
package com.rensalix.selection;

import com.rensalix.serializable.tile.Coordinate;

public final class DefaultCellSelector<COORD extends Coordinate> implements CellSelector<COORD> {
}
