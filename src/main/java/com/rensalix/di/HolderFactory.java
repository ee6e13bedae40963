/*
 * Dagger factory that creates a new GameEventBus on each get call and returns it typed as
 * EventBus<GameEvent>; create takes only the app-level module.
 */
package com.rensalix.di;

import com.rensalix.event.GameEventBus;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GameEvent bus as a GameEventBus. It needs no provider.
 */
public final class HolderFactory implements Factory<EventBus<GameEvent>> {
    private final AppModule2 module;

    @Override
    public final EventBus<GameEvent> get() {
        // Because each call allocates a bus, two get calls give two separate buses; the null check
        // on a new object never fails.
        return Preconditions.checkNotNull(new GameEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private HolderFactory(AppModule2 module) {
        super();
        assert module != null;
        this.module = module;
    }

    public static Factory<EventBus<GameEvent>> create(AppModule2 module) {
        return new HolderFactory(module);
    }
}
