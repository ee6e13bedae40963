/*
 * One shared stateless Dagger factory; every get() creates a new ConnectFourMoveFactory.
 */
package com.rensalix.connectfour.move;

import dagger.internal.Factory;

public final class ConnectFourMoveFactoryProvider implements Factory {
  private static final ConnectFourMoveFactoryProvider INSTANCE = new ConnectFourMoveFactoryProvider();

  @Override
  public Object get() {
    return new ConnectFourMoveFactory();
  }

  public static Factory<ConnectFourMoveFactory> provider() {
    return INSTANCE;
  }
}
