/*
 * Piece type for the two sides, indexed by ordinal so the grid can store tiles by number and
 * rebuild them.
 */
package com.rensalix.connectfour.state;

import com.rensalix.indexed.Indexable;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.side.GameSide;

public enum PlayerSide implements PieceType {

  FIRST,
  SECOND;

  private static final PlayerSide[] VALUES = values();

  @Override
  public int index() {
    return ordinal();
  }

  public static PlayerSide fromGameSide(GameSide gameSide) {
    // Any value other than GameSide.FIRST, null included, maps to SECOND.
    return gameSide == GameSide.FIRST ? FIRST : SECOND;
  }

  public static final class PlayerSideFactory implements Indexable.IndexedProvider<PlayerSide> {

    @Override
    public PlayerSide get(int i) {
      // Index 0 is FIRST and 1 is SECOND; any other index throws ArrayIndexOutOfBoundsException.
      return VALUES[i];
    }
  }
}
