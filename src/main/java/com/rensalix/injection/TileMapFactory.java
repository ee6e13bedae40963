/*
 * Dagger factory that binds the cell Completable to ConnectFourBoard, returning the board
 * provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.contract.Completable;
import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TileMapFactory implements Factory<Completable<Cell>> {
  private final GameModule module;

  private final Provider<ConnectFourBoard> providerProvider;

  // Null checks here only run when assertions are enabled.
  private TileMapFactory(GameModule module, Provider<ConnectFourBoard> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public Completable<Cell> get() {
    // The ConnectFourState binding draws on the same board provider, so sharing one board between
    // them depends on its scope; null throws NullPointerException.
    return Preconditions.<Completable<Cell>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Completable<Cell>> create(
      GameModule module, Provider<ConnectFourBoard> providerProvider) {
    return new TileMapFactory(module, providerProvider);
  }
}
