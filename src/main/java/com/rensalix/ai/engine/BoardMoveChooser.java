/*
 * Random-move chooser whose legal moves come from the controller's model; the view must be an
 * AbstractBoardGameController, or the cast throws ClassCastException.
 */
package com.rensalix.ai.engine;

import com.rensalix.controller.AbstractBoardGameController;
import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public final class BoardMoveChooser<MOVE extends PieceMove> extends ListMoveChooser<MOVE> {
    @Override
    protected final List<MOVE> legalMoves(BoardGameView<?, ?, ?> view) {
        return ((AbstractBoardGameController) view).getModel().getLegalMoves();
    }
}
