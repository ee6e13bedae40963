/*
 * Supplies the BoardGameController binding by returning the object the ConnectFourAiPlayer
 * provider yields, unchanged.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.controller.BoardGameController;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardGameControllerFactory implements Factory {
    private final GameModule module;
    private final Provider<ConnectFourAiPlayer> aiPlayerProvider;


    /**
     * Both asserts fire only with assertions enabled; without them a null provider is stored and
     * fails later when get calls it.
     */
    private BoardGameControllerFactory(GameModule module, Provider<ConnectFourAiPlayer> aiPlayerProvider) {
        assert module != null;
        this.module = module;
        assert aiPlayerProvider != null;
        this.aiPlayerProvider = aiPlayerProvider;
    }

    /**
     * The returned Factory is typed to the controller interface; get performs no conversion, so
     * the AI player object itself is what consumers receive.
     */
    public static Factory<BoardGameController<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> create(GameModule
                                                                                                                           module,
                                                                                                                   Provider<ConnectFourAiPlayer> aiPlayerProvider) {
        return new BoardGameControllerFactory(module, aiPlayerProvider);
    }

    @Override
    public final Object get() {
        // Calls the provider on every get, so the result is new or shared exactly as that provider
        // decides; a null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
        aiPlayerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
