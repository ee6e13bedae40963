/*
 * Display text for the two sides: FIRST is Red, and every other value, null included, is Blue.
 */
package com.rensalix.connectfour.text;

import com.rensalix.listener.ListenerRegistry;
import com.rensalix.serializable.side.GameSide;

public final class ConnectFourSideNames implements ListenerRegistry {

  @Override
  public String getSideName(GameSide side) {
    return isFirst(side) ? "Red" : "Blue";
  }

  @Override
  public String getWinnerText(GameSide side) {
    return isFirst(side) ? "Red won!" : "Blue won!";
  }

  private static boolean isFirst(GameSide side) {
    return side == GameSide.FIRST;
  }
}
