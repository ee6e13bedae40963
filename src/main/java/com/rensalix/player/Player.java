package com.rensalix.player;

import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Base for a participant on one side of one game. Side and game id are fixed at construction.
 */
public abstract class Player {

    protected final GameSide side;
    protected final String gameId;

    public Player(final GameSide side, final String gameId) {
        this.side = side;
        this.gameId = gameId;
    }

    public final GameSide getSide() {
        return side;
    }

    public final String getGameId() {
        return gameId;
    }

    /**
     * gameId names the game being asked about and may differ from this player's own game id.
     */
    public abstract void requestMove(final String gameId, final BoardGameView<?, ?, ?> state, final TimeProfile profile);

    public abstract void onGameFinished();

    public abstract void cancelThinking();

    /**
     * The player's last move is being taken back: a move it is still thinking about is dropped.
     */
    public void undo() {
        cancelThinking();
    }
}
