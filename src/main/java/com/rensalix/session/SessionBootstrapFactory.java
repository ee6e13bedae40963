/*
 * Produces SessionBootstrap objects from six providers, one per constructor argument. The class is
 * not generic, so create takes the providers directly and returns the factory typed as Factory.
 * Each get asks every provider once and builds a new SessionBootstrap, which creates its own
 * logger from the LoggerFactory it receives.
 */
package com.rensalix.session;

import com.rensalix.log.LoggerFactory;
import com.rensalix.repository.GameRepository;
import com.rensalix.services.GameServicesClient;
import com.rensalix.ai.ScoreTable;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionBootstrapFactory implements Factory<SessionBootstrap> {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<GameServicesClient> scoresProvider;
    private final Provider<ScoreTable> scoreTableProvider;
    private final Provider<GameRepository> repositoryProvider;
    private final Provider<SessionHolder> holderProvider;
    /**
     * Supplies the nested Flags type; a Flags built with its constructor always has enabled set to
     * true.
     */
    private final Provider<SessionBootstrap.Flags> flagsProvider;

    @Override
    public SessionBootstrap get() {
        // Arguments follow the SessionBootstrap constructor order: logger factory, services
        // client, score table, repository, holder, flags.
        return new SessionBootstrap(loggerProvider.get(), scoresProvider.get(), scoreTableProvider.get(), repositoryProvider.get(),
                holderProvider.get(), flagsProvider.get());
    }

    private SessionBootstrapFactory(Provider<LoggerFactory> loggerProvider,
                                    Provider<GameServicesClient> scoresProvider,
                                    Provider<ScoreTable> scoreTableProvider,
                                    Provider<GameRepository> repositoryProvider,
                                    Provider<SessionHolder> holderProvider,
                                    Provider<SessionBootstrap.Flags> flagsProvider) {
        super();
        // These assertions are skipped unless assertions are enabled, which leaves a null provider
        // to fail later in get.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert scoresProvider != null;
        this.scoresProvider = scoresProvider;
        assert scoreTableProvider != null;
        this.scoreTableProvider = scoreTableProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert flagsProvider != null;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Returns the new factory through its Factory interface, so callers see only get.
     */
    public static Factory<SessionBootstrap> create(Provider<LoggerFactory> loggerProvider,
                                                   Provider<GameServicesClient> scoresProvider,
                                                   Provider<ScoreTable> scoreTableProvider,
                                                   Provider<GameRepository> repositoryProvider,
                                                   Provider<SessionHolder> holderProvider,
                                                   Provider<SessionBootstrap.Flags> flagsProvider) {
        return new SessionBootstrapFactory(loggerProvider, scoresProvider, scoreTableProvider, repositoryProvider, holderProvider,
                flagsProvider);
    }
}
