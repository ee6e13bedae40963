/*
 * Supplies a new, empty observable holder for a ConfigEntry on every get call, built from the
 * app-level module alone.
 */
package com.rensalix.di;

import com.rensalix.trigger.ConfigEntry;
import com.rensalix.observable.ObservableValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyRegistryFactory implements Factory<ObservableValue<ConfigEntry>> {
    private final AppModule2 module;

    @Override
    public final ObservableValue<ConfigEntry> get() {
        // Each call returns a distinct ObservableValue, and the null check on a freshly created
        // object never throws.
        return Preconditions.checkNotNull(new ObservableValue<>(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private EmptyRegistryFactory(AppModule2 module) {
        super();
        assert module != null;
        this.module = module;
    }

    public static Factory<ObservableValue<ConfigEntry>> create(AppModule2 module) {
        return new EmptyRegistryFactory(module);
    }
}
