/*
 * Holds the five providers a NetworkPlayer needs, unresolved, so each collaborator is fetched only
 * when something calls get() on its provider.
 */
package com.rensalix.player;

import com.rensalix.contract.AiProvider;
import com.rensalix.contract.SerializedData;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;

import javax.inject.Provider;

public final class NetworkPlayerDependencies {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<MoveSink> sinkProvider;
    public final Provider<SerializedData> moveNotationProvider;
    public final Provider<SessionHolder> gameManagerProvider;
    /**
     * Provides the AiProvider that a NetworkPlayer takes as statusProvider.
     */
    public final Provider<AiProvider> statusProvider;

    /**
     * Stores the providers as given; no null check happens here.
     */
    public NetworkPlayerDependencies(final Provider<LoggerFactory> loggerFactoryProvider,
            final Provider<MoveSink> sinkProvider,
            final Provider<SerializedData> moveNotationProvider,
            final Provider<SessionHolder> gameManagerProvider,
            Provider<AiProvider> statusProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.sinkProvider = sinkProvider;
        this.moveNotationProvider = moveNotationProvider;
        this.gameManagerProvider = gameManagerProvider;
        this.statusProvider = statusProvider;
    }
}
