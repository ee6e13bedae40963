package com.rensalix.player;

/**
 * Who controls a side, as TwoPlayerBoardGameSettings.getPlayerTypeForSide answers it.
 */
public final class PlayerType {
    public static final int HUMAN = 0;
    public static final int AI = 1;
    public static final int NETWORK = 2;

    private PlayerType() {
    }
}
