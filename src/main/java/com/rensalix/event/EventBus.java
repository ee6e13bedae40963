package com.rensalix.event;

/**
 * Delivers posted events to the subscriptions for their class. Posting a Subscription subscribes
 * it.
 */
public interface EventBus<E> {
    void post(E event);

    void subscribe(Subscription subscription);
}
