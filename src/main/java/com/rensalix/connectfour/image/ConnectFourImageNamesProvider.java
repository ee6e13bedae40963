/*
 * One shared stateless Dagger factory; each get() still returns a new ConnectFourImageNames.
 */
package com.rensalix.connectfour.image;

import dagger.internal.Factory;

public final class ConnectFourImageNamesProvider implements Factory {
  private static final ConnectFourImageNamesProvider INSTANCE = new ConnectFourImageNamesProvider();

  @Override
  public Object get() {
    return new ConnectFourImageNames();
  }

  public static Factory<ConnectFourImageNames> provider() {
    return INSTANCE;
  }
}
