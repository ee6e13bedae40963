/*
 * Dagger factory that binds the BoardGameView over player sides, cells and board dimensions to the
 * Connect Four AI player: get() asks the ConnectFourAiPlayer provider and returns its instance
 * under the view type.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.controller.BoardGameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardStateFactory implements Factory<BoardGameView<PlayerSide, Cell, Dimension>> {
  private final GameModule module;

  private final Provider<ConnectFourAiPlayer> providerProvider;

  // The asserts guard construction only when assertions are enabled at runtime.
  private BoardStateFactory(GameModule module, Provider<ConnectFourAiPlayer> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BoardGameView<PlayerSide, Cell, Dimension> get() {
    // The provider is called afresh each time, so sharing follows its scope; a null result throws
    // NullPointerException.
    return Preconditions.<BoardGameView<PlayerSide, Cell, Dimension>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoardGameView<PlayerSide, Cell, Dimension>> create(
      GameModule module, Provider<ConnectFourAiPlayer> providerProvider) {
    return new BoardStateFactory(module, providerProvider);
  }
}
