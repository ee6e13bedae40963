/*
 * Dagger factory that binds the SearchEvaluator for Connect Four piece moves to
 * ConnectFourMoveSpace, returning the injected provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.ai.engine.SearchEvaluator;
import com.rensalix.connectfour.ai.ConnectFourMoveSpace;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveValidatorFactory implements Factory<SearchEvaluator<ConnectFourPieceMove>> {
  private final GameModule module;

  private final Provider<ConnectFourMoveSpace> providerProvider;

  // Null arguments are caught here only when assertions are enabled; otherwise they fail inside
  // get().
  private MoveValidatorFactory(GameModule module, Provider<ConnectFourMoveSpace> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public SearchEvaluator<ConnectFourPieceMove> get() {
    // Whether one evaluator is reused follows the provider's scope; a null result throws
    // NullPointerException with this message.
    return Preconditions.<SearchEvaluator<ConnectFourPieceMove>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchEvaluator<ConnectFourPieceMove>> create(
      GameModule module, Provider<ConnectFourMoveSpace> providerProvider) {
    return new MoveValidatorFactory(module, providerProvider);
  }
}
