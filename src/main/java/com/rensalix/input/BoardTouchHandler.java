package com.rensalix.input;

import com.rensalix.movecontrol.CoordinateCallback;
import com.rensalix.movecontrol.TileHandler;
import com.rensalix.serializable.tile.Cell;

/**
 * Hands board touches on: a finger down or dragged previews its column, a finger lifted on a cell
 * clears the preview and plays there.
 */
public final class BoardTouchHandler implements TouchHandler<Cell> {
    private final TileHandler<Cell> tapHandler;
    private final CoordinateCallback<Cell> preview;

    public BoardTouchHandler(TileHandler<Cell> tapHandler, CoordinateCallback<Cell> preview) {
        this.tapHandler = tapHandler;
        this.preview = preview;
    }

    @Override
    public void reset() {
        preview.accept(null);
    }

    @Override
    public void onTouchDown(Cell cell) {
        preview.accept(cell);
    }

    @Override
    public void onTouchDragged(Cell cell) {
        preview.accept(cell);
    }

    @Override
    public void onTouchUp(Cell cell) {
        preview.accept(null);
        tapHandler.handle(cell);
    }
}
