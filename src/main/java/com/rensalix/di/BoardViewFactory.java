/*
 * Turns a provider of the turn controller into a Dagger factory for DimensionProvider over Cell
 * and Dimension. create wires a GameModule and the provider into the private constructor, and get
 * forwards one provider call per request and rejects null. KeyedFactory takes the same
 * TurnController provider type, so one controller type backs both interfaces.
 */
package com.rensalix.di;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.TurnController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardViewFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<DimensionProvider<Cell, Dimension>> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider;

    @Override
    public final DimensionProvider<Cell, Dimension> get() {
        // The widening return works because TurnController is a subtype of DimensionProvider<Cell,
        // Dimension>; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private BoardViewFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<DimensionProvider<Cell, Dimension>> create(GameModule<TYPE, MOVE, RENDER> module, Provider<TurnController<TYPE, Cell, Dimension, MOVE>> provider) {
        return new BoardViewFactory<>(module, provider);
    }
}
