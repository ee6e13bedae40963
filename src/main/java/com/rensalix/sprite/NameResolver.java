/*
 * Maps a piece type to the asset path of its texture.
 */
package com.rensalix.sprite;

import com.rensalix.placement.PieceType;

public interface NameResolver<TYPE extends PieceType> {

    String resolve(TYPE piece);
}
