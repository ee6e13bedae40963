/*
 * Picks a move for the given side from a board view, with its time profile available.
 */
package com.rensalix.ai;

import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public interface MoveChooser<MOVE extends PieceMove> {

    MOVE choose(BoardGameView<?, ?, ?> view, GameSide side, TimeProfile profile);
}
