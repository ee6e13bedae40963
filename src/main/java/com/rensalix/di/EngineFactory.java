/*
 * Exposes the game finisher as an AiProvider through a Dagger factory. create stores a GameModule
 * and a provider of GameFinisher, and get calls that provider on every request and returns its
 * result unchanged apart from the null check.
 */
package com.rensalix.di;

import com.rensalix.contract.AiProvider;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameFinisher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EngineFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<AiProvider> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<GameFinisher<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final AiProvider get() {
        // The return type requires GameFinisher to be a subtype of AiProvider; if the provider
        // yields null, checkNotNull throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private EngineFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<GameFinisher<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<AiProvider> create(GameModule<TYPE, MOVE, RENDER> module, Provider<GameFinisher<TYPE, Cell, Dimension, MOVE>> provider) {
        return new EngineFactory<>(module, provider);
    }
}
