/*
 * An empty Player implementation that Turn uses for both playing turns.
 */
package com.rensalix.turn;

public final class HumanPlayer implements Player {

}
