/*
 * Dagger factory that returns the EventTrigger from its provider typed as a Trigger, built from
 * the app-level module and that provider.
 */
package com.rensalix.di;

import com.rensalix.trigger.EventTrigger;
import com.rensalix.trigger.Trigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TileFactory implements Factory<Trigger> {
    private final AppModule2 module;

    private final Provider<EventTrigger> provider;

    @Override
    public final Trigger get() {
        // This compiles only because EventTrigger is a subtype of Trigger; each get makes one
        // provider call, and null throws NullPointerException.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private TileFactory(AppModule2 module, Provider<EventTrigger> provider) {
        super();
        assert module != null;
        this.module = module;

        assert provider != null;
        this.provider = provider;
    }

    public static Factory<Trigger> create(
            AppModule2 module, Provider<EventTrigger> provider) {
        return new TileFactory(module, provider);
    }
}
