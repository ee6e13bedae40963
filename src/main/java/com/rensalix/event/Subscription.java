package com.rensalix.event;

/**
 * Runs an action for each event of one class (or a subclass) posted on the bus.
 */
public final class Subscription extends GameEvent implements EventListener {
    private final Class<? extends GameEvent> eventClass;
    private final Runnable action;

    private Subscription(Class<? extends GameEvent> eventClass, Runnable action) {
        this.eventClass = eventClass;
        this.action = action;
    }

    public static Subscription of(Class<? extends GameEvent> eventClass, Runnable action) {
        return new Subscription(eventClass, action);
    }

    @Override
    public void onEvent(Event event) {
        if (eventClass.isInstance(event)) {
            action.run();
        }
    }
}
