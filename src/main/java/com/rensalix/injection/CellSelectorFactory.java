/*
 * Dagger factory that exposes DefaultCellSelector for cells as the CellSelector interface,
 * forwarding each get() call to the injected provider.
 */
package com.rensalix.injection;

import com.rensalix.selection.CellSelector;
import com.rensalix.selection.DefaultCellSelector;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CellSelectorFactory implements Factory<CellSelector<Cell>> {
  private final GameModule module;

  private final Provider<DefaultCellSelector<Cell>> providerProvider;

  // The asserts apply only when assertions are enabled at runtime.
  private CellSelectorFactory(GameModule module, Provider<DefaultCellSelector<Cell>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public CellSelector<Cell> get() {
    // Whether callers share one selector depends on the provider's scope; a null from it throws
    // NullPointerException with this message.
    return Preconditions.<CellSelector<Cell>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CellSelector<Cell>> create(
      GameModule module, Provider<DefaultCellSelector<Cell>> providerProvider) {
    return new CellSelectorFactory(module, providerProvider);
  }
}
