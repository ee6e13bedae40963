/*
 * Hands out the MoveDispatcher from renderProvider as the MoveValidator for moves of type MOVE.
 * get() does no work beyond fetching the dispatcher and rejecting null. The RENDER parameter
 * appears in the dispatcher's type but not in the result, so callers see only the validator side.
 */
package com.rensalix.di;

import com.rensalix.movecontrol.MoveDispatcher;
import com.rensalix.placement.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

public final class ControllerProvider<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderTarget>
    implements dagger.internal.Factory<MoveValidator<MOVE>> {
  private final GameModule<TYPE, MOVE, RENDER> module;

  private final javax.inject.Provider<MoveDispatcher<MOVE, RENDER>> renderProvider;

  private ControllerProvider(
      GameModule<TYPE, MOVE, RENDER> module,
      javax.inject.Provider<MoveDispatcher<MOVE, RENDER>> renderProvider) {
    assert module != null;
    this.module = module;
    assert renderProvider != null;
    this.renderProvider = renderProvider;
  }

  @Override
  public MoveValidator<MOVE> get() {
    // A fresh request to renderProvider on each call, so any sharing is decided by that provider;
    // a null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        renderProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget>
      dagger.internal.Factory<MoveValidator<MOVE>> create(
          GameModule<TYPE, MOVE, RENDER> module,
          javax.inject.Provider<MoveDispatcher<MOVE, RENDER>> renderProvider) {
    return new ControllerProvider<TYPE, MOVE, RENDER>(module, renderProvider);
  }
}
