/*
 * Builds a ConnectFourAiPlayer for the GamePlayer binding from two providers held in
 * AiDependencies.
 */
package com.rensalix.injection;

import com.rensalix.factory.AiDependencies;
import com.rensalix.factory.ConnectFourAiPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompositeStateFactory implements Factory {
    private final GameModule module;
    private final Provider<AiDependencies> dependenciesProvider;

    @Override public final Object get() {
        // The dependencies object is fetched on each call and its board and selector providers are
        // each queried once, so every get returns a new player built from whatever those providers
        // return at that moment.
        AiDependencies dependencies = dependenciesProvider.get();
        return Preconditions.checkNotNull(
        new ConnectFourAiPlayer(dependencies.boardProvider.get(), dependencies.aiSelectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * The asserts only act when assertions are enabled.
     */
    private CompositeStateFactory(GameModule module, Provider<AiDependencies> dependenciesProvider) {
        assert module != null;
        this.module = module;
        assert dependenciesProvider != null;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static Factory<com.rensalix.factory.GamePlayer> create(GameModule module, Provider<AiDependencies> dependenciesProvider) {
        return new CompositeStateFactory(module, dependenciesProvider);
    }
}
