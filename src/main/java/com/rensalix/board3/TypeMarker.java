/*
 * Generic marker interface with no methods, typed by the piece type.
 */
package com.rensalix.board3;

import com.rensalix.placement.PieceType;

public interface TypeMarker<TYPE extends PieceType> {



}
