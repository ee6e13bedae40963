package com.rensalix.contract;

import com.rensalix.serializable.side.GameSide;

/**
 * Describes one player: side, display name, avatar and whether AI plays.
 */
public interface PlayerInfo {

    GameSide getSide();

    String getName();

    String getAvatar();

    boolean isAi();
}
