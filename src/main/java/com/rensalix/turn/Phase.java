package com.rensalix.turn;

/**
 * The phases a Turn can be in.
 */
final class Phase {
    static final int NONE = 0;
    static final int PLAYING = 1;
    static final int MENU = 2;

    private Phase() {
    }
}
