/*
 * Single-method callback that receives one coordinate of the bound type.
 */
package com.rensalix.movecontrol;

import com.rensalix.serializable.tile.Coordinate;

public interface CoordinateCallback<COORD extends Coordinate> {

    void accept(COORD coordinate);

}
