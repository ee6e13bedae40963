package com.rensalix.event;

/**
 * Delivers each posted event to every listener. Posting a Subscription subscribes it.
 */
public interface EventBus<E> {
    void post(E event);

    void subscribe(EventListener listener);
}
