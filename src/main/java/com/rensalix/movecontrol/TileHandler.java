/*
 * Base for handlers that take a coordinate and report success.
 */
package com.rensalix.movecontrol;

import com.rensalix.serializable.tile.Coordinate;

public abstract class TileHandler<COORD extends Coordinate> {

    public abstract boolean handle(COORD coordinate);

}
