/*
 * An empty final class implementing Renderable for any coordinate type.
 */
package com.rensalix.render;

import com.rensalix.serializable.tile.Coordinate;

public final class DefaultRenderable<COORD extends Coordinate> implements Renderable<COORD> {

}
