/*
 * Adapts a provider of the game-end handler into a Dagger factory that hands the same object out
 * as Enabled. create builds the factory from a GameModule and that provider, and each get call
 * asks the provider once and passes the result through a null check before returning it.
 */
package com.rensalix.di;

import com.rensalix.contract.Enabled;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameEndHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActionFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<Enabled> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<GameEndHandler<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final Enabled get() {
        // This return compiles only because GameEndHandler is a subtype of Enabled; if the
        // provider yields null, checkNotNull throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActionFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<GameEndHandler<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<Enabled> create(GameModule<TYPE, MOVE, RENDER> module, Provider<GameEndHandler<TYPE, Cell, Dimension, MOVE>> provider) {
        return new ActionFactory<>(module, provider);
    }
}
