/*
 * Describes one game between two players: its id, settings, the two players, a per-turn token and,
 * once set, the result that marks it finished.
 */
package com.rensalix.session;

import com.rensalix.player.GameSnapshot;
import com.rensalix.player.Player;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.UUID;

public final class GameSession {
    public GameSnapshot result = null;
    /**
     * Null until regenerateToken runs, so PlayerInfo.getTurnId returns null before the first call;
     * each later call replaces it with a new random UUID string.
     */
    String token = null;
    final String gameId;
    public final TwoPlayerBoardGameSettings settings;
    public final Player firstPlayer;
    public final Player secondPlayer;

    /**
     * Guava's checkArgument throws IllegalArgumentException unless the first player is on side
     * FIRST, the second is on SECOND, and both report this gameId. A player whose game id is null
     * fails with a NullPointerException instead.
     */
    public GameSession(String gameId, TwoPlayerBoardGameSettings settings, Player firstPlayer, Player secondPlayer) {
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getSide() == GameSide.FIRST);
        com.google.common.base.Preconditions.checkArgument(firstPlayer.getGameId().equals(gameId));
        com.google.common.base.Preconditions.checkArgument(secondPlayer.getSide() == GameSide.SECOND);
        com.google.common.base.Preconditions.checkArgument(secondPlayer.getGameId().equals(gameId));
        this.gameId = gameId;
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    public final void regenerateToken() {
        token = UUID.randomUUID().toString();
    }

    public final boolean isFinished() {
        return result != null;
    }
}
