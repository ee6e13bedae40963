/*
 * Returns a new GameScreen.OptionalFeature, built with its no-argument constructor, from each get
 * call.
 */
package com.rensalix.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateFactory implements Factory {
    private final GameModule module;

    @Override public final Object get() {
        return Preconditions.checkNotNull(
        new com.rensalix.factory.GameScreen.OptionalFeature(), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * The GameModule must be non-null, which the assert checks only when assertions are enabled.
     */
    private EmptyStateFactory(GameModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.rensalix.factory.GameScreen.OptionalFeature> create(GameModule module) {
        return new EmptyStateFactory(module);
    }
}
