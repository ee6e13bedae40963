/*
 * Supplies a new AssetManager on every get call. create takes the AssetModule, which the
 * constructor asserts is non-null only when assertions are enabled.
 */
package com.rensalix.injection;

import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory {
    private final AssetModule module;

    /**
     * Two calls never share loaded assets.
     */
    @Override public final Object get() {
        return Preconditions.checkNotNull(
        new AssetManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
    private AssetManagerFactory(AssetModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.badlogic.gdx.assets.AssetManager> create(AssetModule module) {
        return new AssetManagerFactory(module);
    }
}
