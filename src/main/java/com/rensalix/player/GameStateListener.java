/*
 * Callback for a changed match, taking the new snapshot and whether the game has ended.
 */
package com.rensalix.player;

public interface GameStateListener {
    void onStateChanged(final GameSnapshot snapshot, final boolean gameFinished);
}
