/*
 * Dagger factory that binds the MoveGenerator interface to ConnectFourMoveGenerator, returning the
 * injected provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.connectfour.ai.ConnectFourMoveGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFactory implements Factory<MoveGenerator> {
  private final GameModule module;

  private final Provider<ConnectFourMoveGenerator> providerProvider;

  // Null checks here run only with assertions enabled; a null provider otherwise fails when get()
  // calls it.
  private PlayerFactory(GameModule module, Provider<ConnectFourMoveGenerator> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public MoveGenerator get() {
    // Generator sharing follows the provider's scope; a null result throws NullPointerException.
    return Preconditions.<MoveGenerator>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoveGenerator> create(
      GameModule module, Provider<ConnectFourMoveGenerator> providerProvider) {
    return new PlayerFactory(module, providerProvider);
  }
}
