/*
 * Declares one accessor returning a dimension typed to its coordinate parameter.
 */
package com.rensalix.contract;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface DimensionProvider<COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    DIM getDimension();
}
