package com.rensalix.event;

/**
 * Hears every event posted on the bus it subscribed to.
 */
public interface EventListener {
    void onEvent(Event event);
}
