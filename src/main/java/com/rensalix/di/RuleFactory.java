/*
 * Exposes the game saver as SerializedData through a Dagger factory. create stores a GameModule
 * and a GameSaver provider, and get makes one provider call per request and passes the result
 * through a null check before returning it.
 */
package com.rensalix.di;

import com.rensalix.contract.SerializedData;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameSaver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RuleFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<SerializedData> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<GameSaver<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final SerializedData get() {
        // GameSaver must be a subtype of SerializedData for this return to compile; a null from
        // the provider throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private RuleFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<GameSaver<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<SerializedData> create(GameModule<TYPE, MOVE, RENDER> module, Provider<GameSaver<TYPE, Cell, Dimension, MOVE>> provider) {
        return new RuleFactory<>(module, provider);
    }
}
