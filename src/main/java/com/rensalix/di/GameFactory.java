/*
 * Hands the game controller out as a Finishable through a Dagger factory. create pairs a
 * GameModule with a provider of GameController, and each get call pulls one value from that
 * provider and null-checks it before returning.
 */
package com.rensalix.di;

import com.rensalix.contract.Finishable;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<Finishable> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final Finishable get() {
        // This return compiles only because GameController is a subtype of Finishable; a null from
        // the provider throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private GameFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<Finishable> create(GameModule<TYPE, MOVE, RENDER> module, Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider) {
        return new GameFactory<>(module, provider);
    }
}
