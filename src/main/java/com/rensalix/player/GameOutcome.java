/*
 * The three results a game can end in, as listed in MoveUpdate.outcomes.
 */
package com.rensalix.player;

public enum GameOutcome {
    WIN,
    LOSS,
    TIE
}
