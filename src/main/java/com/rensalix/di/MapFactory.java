/*
 * Derives an observable of AbstractBoard from the provided observable of BoardView. Each get call
 * fetches the source, creates a new empty ObservableValue, subscribes a forwarding callback on the
 * source and returns the new value, so the result follows the source's later publications. Every
 * get call adds one more subscription to whichever source the provider returns.
 */
package com.rensalix.di;

import com.rensalix.board.BoardView;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.function.ValueCallback;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<ObservableValue<AbstractBoard<TYPE, Cell, Dimension>>> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<ObservableValue<BoardView<TYPE, Cell, Dimension>>> provider;

    @Override
    public final ObservableValue<AbstractBoard<TYPE, Cell, Dimension>> get() {
        ObservableValue<BoardView<TYPE, Cell, Dimension>> source = this.provider.get();
        // A new result per call, so separate callers get separate derived holders even when they
        // share one source.
        ObservableValue<AbstractBoard<TYPE, Cell, Dimension>> result = new ObservableValue<>();
        // The subscription is registered on the source and hands each value on to result.
        source.subscribe(board -> result.setValue((AbstractBoard<TYPE, Cell, Dimension>) board));
        // The cast in the callback is checked against AbstractBoard at run time, so a published
        // BoardView that is not an AbstractBoard throws ClassCastException inside the callback
        // rather than here; the null check on the new result never fails.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private MapFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<ObservableValue<BoardView<TYPE, Cell, Dimension>>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<ObservableValue<AbstractBoard<TYPE, Cell, Dimension>>> create(GameModule<TYPE, MOVE, RENDER> module, Provider<ObservableValue<BoardView<TYPE, Cell, Dimension>>> provider) {
        return new MapFactory<>(module, provider);
    }
}
