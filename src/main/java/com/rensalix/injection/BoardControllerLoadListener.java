/*
 * Callback run when the board observable publishes a board: it marks BoardController as loaded,
 * stores the board as its pieceSet and registers a refresh listener on it.
 */
package com.rensalix.injection;

import com.rensalix.board3.AbstractBoard;
import com.rensalix.function.ValueCallback;

final class BoardControllerLoadListener implements ValueCallback {
    private final BoardController boardController;

    @Override
    public final void accept(Object value) {
        final BoardController controller = boardController;
        AbstractBoard board = (AbstractBoard) value;
        if (!controller.loaded) {
            controller.loaded = true;
        }
        controller.pieceSet = (com.rensalix.board3.BoardView<com.rensalix.connectfour.state.PlayerSide>) board;
        // Each published board gets a fresh listener; none is removed from an earlier board here.
        controller.pieceSet.addRefreshCallback(new BoardControllerRefreshListener(controller));
    }

    BoardControllerLoadListener(BoardController controller) {
        boardController = controller;
    }
}
