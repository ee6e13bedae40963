/*
 * Runs when the board observable publishes a board: it hands the board to ConnectFourMoveAnimator
 * as pieceSet and draws the last-move marker on it at once.
 */
package com.rensalix.injection;

import com.rensalix.board3.AbstractBoard;
import com.rensalix.function.ValueCallback;

final class MoveAnimatorLoadListener implements ValueCallback {
    private final ConnectFourMoveAnimator animator;

    @Override
    public final void accept(Object value) {
        final ConnectFourMoveAnimator owner = animator;
        AbstractBoard board = (AbstractBoard) value;
        if (!owner.animating) {
            owner.animating = true;
        }
        owner.pieceSet = (com.rensalix.board3.BoardView<com.rensalix.connectfour.state.PlayerSide>) board;
        owner.refreshLastMove();
        // Registered on each published board, so the marker is redrawn whenever that board
        // refreshes.
        board.addRefreshCallback(() -> {owner.refreshLastMove();});
    }

    MoveAnimatorLoadListener(ConnectFourMoveAnimator animator) {
        this.animator = animator;
    }
}
