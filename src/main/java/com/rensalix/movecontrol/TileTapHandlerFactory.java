/*
 * Supplies TileTapHandler instances for Dagger: each get() constructs a handler from the
 * controller and error-sink providers, then passes it through the members injector before
 * returning it. The constructor is private, so create is the only way to build this factory.
 */
package com.rensalix.movecontrol;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TileTapHandlerFactory<MOVE extends PieceMove, RENDER extends RenderTarget>
    implements Factory<TileTapHandler<MOVE, RENDER>> {
  /**
   * Applies any field or method injection on TileTapHandler after construction.
   */
  private final MembersInjector<TileTapHandler<MOVE, RENDER>> tileTapHandlerMembersInjector;
  private final Provider<MoveController<MOVE, RENDER>> controllerProvider;
  private final Provider<EventBus<GameEvent>> errorSinkProvider;

  private TileTapHandlerFactory(
      MembersInjector<TileTapHandler<MOVE, RENDER>> tileTapHandlerMembersInjector,
      Provider<MoveController<MOVE, RENDER>> controllerProvider,
      Provider<EventBus<GameEvent>> errorSinkProvider) {
    // Checked only when assertions are enabled.
    assert tileTapHandlerMembersInjector != null;
    this.tileTapHandlerMembersInjector = tileTapHandlerMembersInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert errorSinkProvider != null;
    this.errorSinkProvider = errorSinkProvider;
  }

  @Override
  public TileTapHandler<MOVE, RENDER> get() {
    // Construction comes first because member injection needs an existing instance;
    // MembersInjectors.injectMembers applies the injector to it and returns that same handler.
    return MembersInjectors.injectMembers(
        tileTapHandlerMembersInjector,
        new TileTapHandler<MOVE, RENDER>(controllerProvider.get(), errorSinkProvider.get()));
  }

  public static <MOVE extends PieceMove, RENDER extends RenderTarget>
      Factory<TileTapHandler<MOVE, RENDER>> create(
          MembersInjector<TileTapHandler<MOVE, RENDER>> tileTapHandlerMembersInjector,
          Provider<MoveController<MOVE, RENDER>> controllerProvider,
          Provider<EventBus<GameEvent>> errorSinkProvider) {
    return new TileTapHandlerFactory<MOVE, RENDER>(
        tileTapHandlerMembersInjector, controllerProvider, errorSinkProvider);
  }
}
