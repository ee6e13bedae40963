/*
 * Dagger factory that binds ConnectFourState to ConnectFourBoard, returning the board provider's
 * instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.board.ConnectFourState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreboardFactory implements Factory<ConnectFourState> {
  private final GameModule module;

  private final Provider<ConnectFourBoard> providerProvider;

  // Null arguments are caught here only when assertions are enabled.
  private ScoreboardFactory(GameModule module, Provider<ConnectFourBoard> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ConnectFourState get() {
    // The same ConnectFourBoard provider also backs the cell Completable binding, so whether both
    // see one board depends on that provider's scope.
    return Preconditions.<ConnectFourState>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectFourState> create(
      GameModule module, Provider<ConnectFourBoard> providerProvider) {
    return new ScoreboardFactory(module, providerProvider);
  }
}
