/*
 * Passes the provider's result straight through after a null check, so whether callers share one
 * resolver or get new ones each time depends only on cellProvider.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.image.ConnectFourImageNames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the piece name resolver. It returns the image names object from cellProvider as the
 * NameResolver of PlayerSide.
 */
public final class PieceStoreFactory implements Factory {
    private final GameModule module;
    private final Provider<ConnectFourImageNames> cellProvider;

    @Override public final Object get() {
        return Preconditions.checkNotNull(
        cellProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Both asserts act only with assertions enabled; with them off, a null cellProvider fails at
     * the first get.
     */
    private PieceStoreFactory(GameModule module, Provider<ConnectFourImageNames> cellProvider) {
        assert module != null;
        this.module = module;
        assert cellProvider != null;
        this.cellProvider = cellProvider;
    }

    /**
     * Typed to the resolver interface; get does no conversion.
     */
    public static Factory<com.rensalix.sprite.NameResolver<com.rensalix.connectfour.state.PlayerSide>> create(GameModule module, Provider<ConnectFourImageNames> cellProvider) {
        return new PieceStoreFactory(module, cellProvider);
    }
}
