/*
 * Returns a new SessionBootstrap.Flags object, built with its no-argument constructor, from each
 * get call.
 */
package com.rensalix.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplayCounterFactory implements Factory {
    private final GameModule module;

    @Override public final Object get() {
        return Preconditions.checkNotNull(
        new com.rensalix.session.SessionBootstrap.Flags(), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * The module is checked non-null only when assertions are enabled.
     */
    private ReplayCounterFactory(GameModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.rensalix.session.SessionBootstrap.Flags> create(GameModule module) {
        return new ReplayCounterFactory(module);
    }
}
