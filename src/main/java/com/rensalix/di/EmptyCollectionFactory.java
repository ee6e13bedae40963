/*
 * Supplies a fresh, empty observable slot for the current board view and needs no other
 * dependency. create builds the factory from a GameModule, and every get call builds a new
 * ObservableValue, so two callers that each call get do not share one slot.
 */
package com.rensalix.di;

import com.rensalix.board.BoardView;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyCollectionFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<ObservableValue<BoardView<TYPE, Cell, Dimension>>> {
    private final GameModule<TYPE, MOVE, RENDER> module;

    @Override
    public final ObservableValue<BoardView<TYPE, Cell, Dimension>> get() {
        // A new expression never yields null, so this null check cannot fail here.
        return Preconditions.checkNotNull(new ObservableValue<>(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private EmptyCollectionFactory(GameModule<TYPE, MOVE, RENDER> module) {
        assert module != null;
        this.module = module;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<ObservableValue<BoardView<TYPE, Cell, Dimension>>> create(GameModule<TYPE, MOVE, RENDER> module) {
        return new EmptyCollectionFactory<>(module);
    }
}
