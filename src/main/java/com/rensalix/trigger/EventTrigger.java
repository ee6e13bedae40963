/*
 * Bridges the Trigger interface to the game event bus and a Triggers.Reporter.
 */
package com.rensalix.trigger;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.TriggerEvent;

/**
 * Posts a {@link TriggerEvent} to the listeners and then notifies the reporter.
 */
public final class EventTrigger implements Trigger {
    private final EventBus<GameEvent> listeners;
    private final Triggers.Reporter reporter;

    public EventTrigger(EventBus<GameEvent> listeners, Triggers.Reporter reporter) {
        this.listeners = listeners;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        // Posting comes first, so report runs only after post returns; if post throws, report is
        // skipped.
        listeners.post(new TriggerEvent());

        reporter.report();
    }
}
