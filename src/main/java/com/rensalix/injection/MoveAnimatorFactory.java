/*
 * Supplies the GameState binding by passing through the ConnectFourBoard from boardProvider, so
 * that board serves as the game state for PlayerSide, Cell, Dimension and ConnectFourPieceMove.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.model.GameState;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoveAnimatorFactory implements Factory {
    private final GameModule module;
    private final Provider<ConnectFourBoard> boardProvider;

    @Override
    public final Object get() {
        // The board object itself is returned. A null from
        // boardProvider fails the check.
        return Preconditions.checkNotNull(
        boardProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The asserts reject null arguments only when assertions are enabled.
     */
    private MoveAnimatorFactory(GameModule module, Provider<ConnectFourBoard> boardProvider) {
        assert module != null;
        this.module = module;
        assert boardProvider != null;
        this.boardProvider = boardProvider;
    }

    /**
     * The provider is stored, not called, so the board is resolved on each get rather than when
     * the factory is created.
     */
    public static Factory<GameState<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> create(GameModule module,
                                                                                                  Provider<ConnectFourBoard> boardProvider) {
        return new MoveAnimatorFactory(module, boardProvider);
    }
}
