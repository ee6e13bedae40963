/*
 * Exposes the turn controller as a MoveHandler for the game's MOVE type via a Dagger factory.
 * create stores a GameModule and a TurnController provider, and get calls it once per request;
 * BoardViewFactory takes the same provider type but returns the controller as a DimensionProvider
 * instead.
 */
package com.rensalix.di;

import com.rensalix.contract.MoveHandler;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.TurnController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyedFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<MoveHandler<MOVE>> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final MoveHandler<MOVE> get() {
        // TurnController must be a subtype of MoveHandler<MOVE> for this return to compile; a null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private KeyedFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<MoveHandler<MOVE>> create(GameModule<TYPE, MOVE, RENDER> module, Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider) {
        return new KeyedFactory<>(module, provider);
    }
}
