/*
 * Dagger Factory that builds a new TurnRunner from a GameNotifier and the game event bus on each
 * get() call; create is the only way to obtain it, since the constructor is private.
 */
package com.rensalix.session;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory<MOVE extends PieceMove> implements Factory<TurnRunner<MOVE>>
{
  private final Provider<GameNotifier<MOVE>> notifierProvider;

  private final Provider<EventBus<GameEvent>> eventBusProvider;

  @Override
  public TurnRunner<MOVE> get()
  {
    return new TurnRunner<MOVE>(notifierProvider.get(), eventBusProvider.get());
  }


  private HandlerFactory(Provider<GameNotifier<MOVE>> notifierProvider,
      Provider<EventBus<GameEvent>> eventBusProvider)
  {

    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static <MOVE extends PieceMove> Factory<TurnRunner<MOVE>> create(
      Provider<GameNotifier<MOVE>> notifierProvider,
      Provider<EventBus<GameEvent>> eventBusProvider)
  {
    return new HandlerFactory<MOVE>(notifierProvider, eventBusProvider);
  }

}
