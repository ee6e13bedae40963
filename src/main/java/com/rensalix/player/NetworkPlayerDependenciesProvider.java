/*
 * Dagger factory for NetworkPlayerDependencies: create captures five providers, and each get()
 * wraps them, unresolved, in a new NetworkPlayerDependencies, so no collaborator is built when the
 * factory runs.
 */
package com.rensalix.player;

import com.rensalix.contract.AiProvider;
import com.rensalix.contract.SerializedData;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkPlayerDependenciesProvider implements Factory<NetworkPlayerDependencies> {
	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<MoveSink> sinkProvider;
	private final Provider<SerializedData> moveNotationProvider;
	private final Provider<SessionHolder> gameManagerProvider;
	private final Provider<AiProvider> statusProvider;

	@Override
	public final NetworkPlayerDependencies get() {
		// Every call returns a fresh wrapper over the same provider objects, so two results
		// resolve their collaborators through identical providers.
		return new NetworkPlayerDependencies(loggerFactoryProvider, sinkProvider, moveNotationProvider, gameManagerProvider, statusProvider);
	}

	/**
	 * Private so callers go through create; each assert guards one provider against null, but only
	 * when assertions are enabled, and otherwise the null is kept until something calls get() on
	 * it.
	 */
	private NetworkPlayerDependenciesProvider(final Provider<LoggerFactory> loggerFactoryProvider, final Provider<MoveSink> sinkProvider, final Provider<SerializedData> moveNotationProvider, final Provider<SessionHolder> gameManagerProvider, final Provider<AiProvider> statusProvider) {
		assert loggerFactoryProvider != null;
		this.loggerFactoryProvider = loggerFactoryProvider;
		assert sinkProvider != null;
		this.sinkProvider = sinkProvider;
		assert moveNotationProvider != null;
		this.moveNotationProvider = moveNotationProvider;
		assert gameManagerProvider != null;
		this.gameManagerProvider = gameManagerProvider;
		assert statusProvider != null;
		this.statusProvider = statusProvider;
	}

	public static Factory<NetworkPlayerDependencies> create(final Provider<LoggerFactory> loggerFactoryProvider, final Provider<MoveSink> sinkProvider, final Provider<SerializedData> moveNotationProvider, final Provider<SessionHolder> gameManagerProvider, final Provider<AiProvider> statusProvider) {
		return new NetworkPlayerDependenciesProvider(loggerFactoryProvider, sinkProvider, moveNotationProvider, gameManagerProvider, statusProvider);
	}
}
