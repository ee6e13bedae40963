/*
 * Dagger factory that builds a new ConnectFourBoard on each get(), taking a LoggerFactory and a
 * Dimension from its two providers at that moment.
 */
package com.rensalix.connectfour.board;

import dagger.internal.Factory;

import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class ConnectFourBoardProvider implements Factory {
  private final Provider<LoggerFactory> gameProvider;

  private final Provider<Dimension> dimensionProvider;

  @Override
  public Object get() {
    return new ConnectFourBoard(
        gameProvider.get(),
        dimensionProvider.get()
    );
  }

  /**
   * Private; instances come from provider(). The asserts reject null providers only when
   * assertions are enabled.
   */
  private ConnectFourBoardProvider(Provider<LoggerFactory> gameProvider,
      Provider<Dimension> dimensionProvider) {
    assert gameProvider != null;
    this.gameProvider = gameProvider;
    assert dimensionProvider != null;
    this.dimensionProvider = dimensionProvider;
  }

  public static Factory<ConnectFourBoard> provider(
      Provider<LoggerFactory> gameProvider,
      Provider<Dimension> dimensionProvider) {
    return new ConnectFourBoardProvider(gameProvider, dimensionProvider);
  }
}
