/*
 * Exposes the session-level PlayerInfo as the contract-level PlayerInfo through a Dagger factory.
 * The two types share a simple name, so the import names the contract type and the session type is
 * written fully qualified throughout; get calls the provider once per request.
 */
package com.rensalix.di;

import com.rensalix.contract.PlayerInfo;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetupFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<PlayerInfo> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<com.rensalix.session.PlayerInfo<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final PlayerInfo get() {
        // com.rensalix.session.PlayerInfo must be a subtype of com.rensalix.contract.PlayerInfo
        // for this return to compile; a null result throws NullPointerException.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SetupFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<com.rensalix.session.PlayerInfo<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<PlayerInfo> create(GameModule<TYPE, MOVE, RENDER> module, Provider<com.rensalix.session.PlayerInfo<TYPE, Cell, Dimension, MOVE>> provider) {
        return new SetupFactory<>(module, provider);
    }
}
