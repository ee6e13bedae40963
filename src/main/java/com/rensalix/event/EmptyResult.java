package com.rensalix.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's event bus: it starts with no subscriptions and calls the matching ones, in the order
 * they subscribed, on the thread that posts.
 */
public final class EmptyResult implements EventBus<GameEvent> {
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    @Override
    public void post(GameEvent event) {
        if (event instanceof Subscription) {
            subscribe((Subscription) event);
            return;
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.eventClass.isInstance(event)) {
                subscription.action.run();
            }
        }
    }

    @Override
    public void subscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
