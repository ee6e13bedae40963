/*
 * State of one match as sent through a MoveSink: who is to move, the players, the encoded game
 * data, the move count and three flags. The fields are final, but the data array and the players
 * list are stored as given, not copied. withData makes a copy that differs only in data.
 */
package com.rensalix.player;

import java.util.List;

public final class GameSnapshot {

    public final String gameId;

    public final PlayerInfo currentPlayer;

    public final List<PlayerInfo> players;

    /**
     * Encoded game state; NetworkPlayer fills it with SerializedData.getData() through withData.
     */
    public final byte[] data;

    public final int moveCount;

    public final boolean finished;
    /**
     * A ranked match counts for the online leaderboard.
     */
    public final boolean ranked;
    /**
     * The local player may move first in a new match.
     */
    public final boolean canStart;

    public GameSnapshot(final String gameId, final PlayerInfo currentPlayer, List<PlayerInfo> players, final byte[] data,
                        final int moveCount, final boolean finished, final boolean ranked, final boolean canStart) {
        this.gameId = gameId;
        this.currentPlayer = currentPlayer;
        this.players = players;
        this.data = data;
        this.moveCount = moveCount;
        this.finished = finished;
        this.ranked = ranked;
        this.canStart = canStart;
    }

    /**
     * Returns a new snapshot that shares every other field, including the same players list; the
     * receiver is left as it was.
     */
    public final GameSnapshot withData(final byte[] data) {
        return new GameSnapshot(gameId, currentPlayer, players, data, moveCount, finished, ranked, canStart);
    }
}
