/*
 * Dagger factory for ConnectFourAiPlayer: each get() builds a player from the current
 * LoggerFactory and ConnectFourState providers, then passes it through the members injector before
 * returning it.
 */
package com.rensalix.connectfour.bot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.rensalix.connectfour.board.ConnectFourState;
import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class ConnectFourAiPlayerProvider implements Factory {
  private final MembersInjector<ConnectFourAiPlayer> injector;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<ConnectFourState> boardProvider;

  @Override
  public Object get() {
    // Construction comes first and member injection second, so injected members are set on the
    // finished object and are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(injector, new ConnectFourAiPlayer(
        loggerFactoryProvider.get(),
        boardProvider.get()
    ));
  }

  /**
   * Private; instances come from provider(). The null checks are asserts and run only with
   * assertions enabled.
   */
  private ConnectFourAiPlayerProvider(MembersInjector<ConnectFourAiPlayer> injector,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ConnectFourState> boardProvider) {
    assert injector != null;
    this.injector = injector;
    assert loggerFactoryProvider != null;
    this.loggerFactoryProvider = loggerFactoryProvider;
    assert boardProvider != null;
    this.boardProvider = boardProvider;
  }

  public static Factory<ConnectFourAiPlayer> provider(
      MembersInjector<ConnectFourAiPlayer> injector,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ConnectFourState> boardProvider) {
    return new ConnectFourAiPlayerProvider(injector, loggerFactoryProvider, boardProvider);
  }
}
