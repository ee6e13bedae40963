/*
 * Supplies the StorePlatform binding with one fixed enum constant, so every get returns the same
 * instance.
 */
package com.rensalix.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory {
    private final ServiceModule module;

    @Override public final Object get() {
        // An enum constant is never null, so this check never fails here.
        return Preconditions.checkNotNull(
        com.rensalix.store.StorePlatform.GOOGLE_PLAY, "Cannot return null from a non-@Nullable @Provides method");
    }
    private StoreFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.rensalix.store.StorePlatform> create(ServiceModule module) {
        return new StoreFactory(module);
    }
}
