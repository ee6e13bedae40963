/*
 * Base for board panels that keeps an ordered list of refresh callbacks and runs them all, both
 * when a subclass calls notifyRefresh and after every size change. A nested factory interface
 * builds a board of the same generic types for a given dimension.
 */
package com.rensalix.board3;


import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widget.Panel;
import com.rensalix.view.callback.RefreshCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends Panel implements com.rensalix.board.BoardView<TYPE, COORD, DIM> {

    public interface BoardFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

        AbstractBoard<TYPE, COORD, DIM> create(DIM dimension);
    }

    /**
     * Callbacks are never removed, and one that is added twice runs twice per refresh.
     */
    private final List<RefreshCallback> refreshCallbacks = new ArrayList<>();

    /**
     * The callback runs each time the board has redrawn its pieces or changed its size.
     */
    public void addRefreshCallback(RefreshCallback callback) {
        refreshCallbacks.add(callback);
    }

    protected void notifyRefresh() {
        for (RefreshCallback callback : refreshCallbacks) {
            callback.onRefresh();
        }
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        notifyRefresh();
    }

}
