/*
 * Supplies MoveDispatcher instances for Dagger, each wrapping whatever MoveController the stored
 * provider returns.
 */
package com.rensalix.movecontrol;

import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoveDispatcherFactory<MOVE extends PieceMove, RENDER extends RenderTarget>
    implements Factory<MoveDispatcher<MOVE, RENDER>> {
  private final Provider<MoveController<MOVE, RENDER>> controllerProvider;

  private MoveDispatcherFactory(Provider<MoveController<MOVE, RENDER>> controllerProvider) {
    // Checked only when assertions are enabled.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MoveDispatcher<MOVE, RENDER> get() {
    // A new dispatcher per call; whether dispatchers share one controller depends on the
    // controller provider.
    return new MoveDispatcher<MOVE, RENDER>(controllerProvider.get());
  }

  public static <MOVE extends PieceMove, RENDER extends RenderTarget>
      Factory<MoveDispatcher<MOVE, RENDER>> create(
          Provider<MoveController<MOVE, RENDER>> controllerProvider) {
    return new MoveDispatcherFactory<MOVE, RENDER>(controllerProvider);
  }
}
