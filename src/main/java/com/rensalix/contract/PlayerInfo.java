package com.rensalix.contract;

import com.rensalix.serializable.side.GameSide;

/**
 * Describes the player to move: side, turn id, game id and whether a human plays.
 */
public interface PlayerInfo {

    GameSide getSide();

    String getTurnId();

    String getGameId();

    boolean isHuman();
}
