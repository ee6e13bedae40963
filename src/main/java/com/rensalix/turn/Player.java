/*
 * An empty marker interface that Turn stores as its player.
 */
package com.rensalix.turn;

public interface Player {

}
