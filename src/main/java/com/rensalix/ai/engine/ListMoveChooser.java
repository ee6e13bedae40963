package com.rensalix.ai.engine;

import com.rensalix.ai.MoveChooser;
import com.rensalix.controller.BoardGameView;
import com.rensalix.util.RandomUtil;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.thread.ThreadUtil;

import java.util.List;

/**
 * Simple {@link MoveChooser} that choose a random legal move
 * from the list of moves obtained from {@link #legalMoves(BoardGameView)}.
 */
public abstract class ListMoveChooser<MOVE extends PieceMove> implements MoveChooser<MOVE> {

    /**
     * Side and profile are ignored, so the choice depends only on the view.
     */
    @Override
    public final MOVE choose(BoardGameView<?, ?, ?> view, GameSide side, TimeProfile profile) {
        // Always pauses 200 ms before answering, even though the pick is immediate.
        ThreadUtil.sleep(200L);
        return RandomUtil.pickRandom(legalMoves(view));
    }

    protected abstract List<MOVE> legalMoves(BoardGameView<?, ?, ?> view);
}
