package com.rensalix.injection;

/**
 * Something whose state changes over a game.
 */
public interface Stateful {
}
