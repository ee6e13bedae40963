/*
 * A player that ignores every call: asking it to move, telling it the game ended or cancelling its
 * search has no effect, so no move ever comes from its side.
 */
package com.rensalix.player;

import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public final class NoOpPlayer extends Player {

    public NoOpPlayer(final GameSide side, final String gameId) {
        super(side, gameId);
    }

    @Override
    public final void requestMove(final String gameId, final BoardGameView<?, ?, ?> state, final TimeProfile profile) {
    }

    @Override
    public final void onGameFinished() {
    }

    @Override
    public final void cancelThinking() {
    }
}
