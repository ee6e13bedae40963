package com.rensalix.event;

/**
 * Base of everything posted on the game's event bus.
 */
public class GameEvent extends Event {
    private final EventType type;

    public GameEvent() {
        this(null);
    }

    protected GameEvent(EventType type) {
        this.type = type;
    }

    /**
     * Null for events that have no type of their own.
     */
    public EventType getType() {
        return type;
    }
}
