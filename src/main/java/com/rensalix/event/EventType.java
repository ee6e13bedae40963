package com.rensalix.event;

/**
 * Kinds of game events that listeners tell apart by type.
 */
public enum EventType {
    REFRESH_VIEW
}
