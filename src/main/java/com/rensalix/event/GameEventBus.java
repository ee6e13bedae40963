package com.rensalix.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's event bus: it starts with no listeners and calls them in the order they subscribed,
 * on the thread that posts.
 */
public final class GameEventBus implements EventBus<GameEvent> {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void post(GameEvent event) {
        if (event instanceof Subscription) {
            subscribe((Subscription) event);
            return;
        }
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    @Override
    public void subscribe(EventListener listener) {
        listeners.add(listener);
    }
}
