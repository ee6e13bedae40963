/*
 * One shared stateless Dagger factory; each get() makes a new ConnectFourSideNames.
 */
package com.rensalix.connectfour.text;

import dagger.internal.Factory;

public final class ConnectFourSideNamesProvider implements Factory {
  private static final ConnectFourSideNamesProvider INSTANCE = new ConnectFourSideNamesProvider();

  @Override
  public Object get() {
    return new ConnectFourSideNames();
  }

  public static Factory<ConnectFourSideNames> provider() {
    return INSTANCE;
  }
}
