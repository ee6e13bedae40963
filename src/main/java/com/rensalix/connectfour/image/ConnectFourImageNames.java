/*
 * Maps each PlayerSide piece type to its image file name; any other PieceType fails the cast with
 * ClassCastException.
 */
package com.rensalix.connectfour.image;

import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.NameResolver;

public final class ConnectFourImageNames implements NameResolver {

  @Override
  public String resolve(PieceType pieceType) {
    PlayerSide piece = (PlayerSide) pieceType;
    switch (piece) {
      case FIRST:
        return "ConnectFourFirst.png";
      case SECOND:
        return "ConnectFourSecond.png";
    }
    // Reached by no constant; needed because the switch has no default.
    throw new IllegalArgumentException();
  }
}
