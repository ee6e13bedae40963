/*
 * Dagger factory that binds MoveFactory for Connect Four piece moves to ConnectFourMoveFactory by
 * handing back the injected provider's instance on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.move.ConnectFourMoveFactory;
import com.rensalix.movecontrol.MoveFactory;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveHistoryFactory implements Factory<MoveFactory<ConnectFourPieceMove>> {
  private final GameModule module;

  private final Provider<ConnectFourMoveFactory> providerProvider;

  // Both asserts only fire with assertions enabled; otherwise nulls are stored and fail at get().
  private MoveHistoryFactory(GameModule module, Provider<ConnectFourMoveFactory> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public MoveFactory<ConnectFourPieceMove> get() {
    // Sharing follows the provider's scope; a null instance throws NullPointerException with the
    // message below.
    return Preconditions.<MoveFactory<ConnectFourPieceMove>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoveFactory<ConnectFourPieceMove>> create(
      GameModule module, Provider<ConnectFourMoveFactory> providerProvider) {
    return new MoveHistoryFactory(module, providerProvider);
  }
}
