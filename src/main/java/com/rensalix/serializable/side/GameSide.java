package com.rensalix.serializable.side;

/**
 * The two sides of a game; FIRST moves first.
 */
public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
