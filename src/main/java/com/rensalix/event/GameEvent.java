package com.rensalix.event;

/**
 * Base of everything posted on the game's event bus.
 */
public class GameEvent {
}
