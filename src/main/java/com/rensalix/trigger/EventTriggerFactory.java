/*
 * Dagger factory that builds a new EventTrigger on each get() call from an event bus provider and
 * a reporter provider. Instances are obtained only through the static create method, since the
 * constructor is private.
 */
package com.rensalix.trigger;

import dagger.internal.Factory;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

import javax.inject.Provider;

public final class EventTriggerFactory implements Factory<EventTrigger> {
    private final Provider<EventBus<GameEvent>> listenersProvider;
    private final Provider<Triggers.Reporter> reporterProvider;

    @Override
    public final EventTrigger get() {
        return new EventTrigger(listenersProvider.get(), reporterProvider.get());
    }

    /**
     * The asserts catch null providers only when assertions are enabled; otherwise a null provider
     * fails with a NullPointerException on get().
     */
    private EventTriggerFactory(Provider<EventBus<GameEvent>> listenersProvider, Provider<Triggers.Reporter> reporterProvider) {
        assert listenersProvider != null;
        this.listenersProvider = listenersProvider;
        assert reporterProvider != null;
        this.reporterProvider = reporterProvider;
    }

    public static Factory<EventTrigger> create(
            Provider<EventBus<GameEvent>> listenersProvider,
            Provider<Triggers.Reporter> reporterProvider) {
        return new EventTriggerFactory(listenersProvider, reporterProvider);
    }
}
