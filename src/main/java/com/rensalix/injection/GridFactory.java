/*
 * Dagger factory that binds the cell CoordinateCallback to BoardController, returning the
 * BoardController provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.movecontrol.CoordinateCallback;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridFactory implements Factory<CoordinateCallback<Cell>> {
  private final GameModule module;

  private final Provider<BoardController> providerProvider;

  // The asserts reject null arguments only when assertions are enabled.
  private GridFactory(GameModule module, Provider<BoardController> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public CoordinateCallback<Cell> get() {
    // Whether every callback user shares one controller is decided by the provider's scope; null
    // throws NullPointerException with this message.
    return Preconditions.<CoordinateCallback<Cell>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoordinateCallback<Cell>> create(
      GameModule module, Provider<BoardController> providerProvider) {
    return new GridFactory(module, providerProvider);
  }
}
