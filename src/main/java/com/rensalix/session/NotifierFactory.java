/*
 * Dagger Factory that builds a new GameNotifier on each get() call from five providers: the player
 * helper, the session holder, the player info, the clock observable and the settings observable.
 * The private constructor leaves create as the only entry point.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.settings.GameSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotifierFactory<MOVE extends PieceMove> implements Factory<GameNotifier<MOVE>>
{
  private final Provider<PlayerInfoHelper<MOVE>> boardProvider;

  private final Provider<SessionHolder> sessionProvider;

  private final Provider<PlayerInfo> playerInfoProvider;

  private final Provider<ObservableValue<GameClock>> clockProvider;

  private final Provider<ObservableValue<GameSettings>> viewsProvider;

  @Override
  public GameNotifier<MOVE> get()
  {
    // The providers are queried in GameNotifier's constructor order; each has a distinct type, so
    // a swapped argument does not compile.
    return new GameNotifier<MOVE>(boardProvider.get(), sessionProvider.get(),
        playerInfoProvider.get(), clockProvider.get(), viewsProvider.get());
  }


  private NotifierFactory(Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<SessionHolder> sessionProvider,
      Provider<PlayerInfo> playerInfoProvider,
      Provider<ObservableValue<GameClock>> clockProvider,
      Provider<ObservableValue<GameSettings>> viewsProvider)
  {
    // These assertions run only with -ea; without it a null provider is kept, and get() throws a
    // NullPointerException.
    assert boardProvider != null;
    this.boardProvider = boardProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert playerInfoProvider != null;
    this.playerInfoProvider = playerInfoProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert viewsProvider != null;
    this.viewsProvider = viewsProvider;
  }

  /**
   * MOVE is inferred from the providers, and the result is exposed only as a Factory.
   */
  public static <MOVE extends PieceMove> Factory<GameNotifier<MOVE>> create(
      Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<SessionHolder> sessionProvider,
      Provider<PlayerInfo> playerInfoProvider,
      Provider<ObservableValue<GameClock>> clockProvider,
      Provider<ObservableValue<GameSettings>> viewsProvider)
  {
    return new NotifierFactory<MOVE>(boardProvider, sessionProvider,
        playerInfoProvider, clockProvider, viewsProvider);
  }

}
