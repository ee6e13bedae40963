/*
 * Redraws BoardController's marker and every preview sprite against the current pieceSet each time
 * the board view reports a refresh.
 */
package com.rensalix.injection;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.sprite.CoordinateHighlight;

final class BoardControllerRefreshListener implements com.rensalix.view.callback.RefreshCallback {
    private final BoardController boardController;

    @Override
    public final void onRefresh() {
        final BoardController controller = boardController;
        // Reads the controller fields on each call, so a later board swap is picked up without
        // registering again.
        controller.highlight.refresh(controller.pieceSet);
        for (CoordinateHighlight<Cell> highlight : controller.highlights) {
            highlight.refresh(controller.pieceSet);
        }
    }

    BoardControllerRefreshListener(BoardController controller) {
        boardController = controller;
    }
}
