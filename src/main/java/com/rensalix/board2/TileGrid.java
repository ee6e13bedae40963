/*
 * Narrows Grid to Cell coordinates with a Dimension, the form that Board and LineFinder use.
 */
package com.rensalix.board2;

import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface TileGrid<TYPE extends PieceType> extends Grid<TYPE, Cell, Dimension> {}
