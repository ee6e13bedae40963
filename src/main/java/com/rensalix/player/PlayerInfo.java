/*
 * Name and id of one participant, as held in GameSnapshot.players and currentPlayer.
 */
package com.rensalix.player;

public final class PlayerInfo {
    public final String playerName;
    public final String playerId;

    public PlayerInfo(final String playerName, final String playerId) {
        this.playerName = playerName;
        this.playerId = playerId;
    }
}
