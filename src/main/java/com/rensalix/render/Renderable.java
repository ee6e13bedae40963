/*
 * An empty marker interface parameterized by a coordinate type.
 */
package com.rensalix.render;

import com.rensalix.serializable.tile.Coordinate;

public interface Renderable<COORD extends Coordinate> {

}
