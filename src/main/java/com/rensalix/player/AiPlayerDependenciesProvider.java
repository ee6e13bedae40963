/*
 * Dagger factory for AiPlayer.AiPlayerDependencies. create stores four providers, and each get()
 * resolves the logger factory, executor and callback executor at once. The validator provider is
 * passed on unresolved, and MoveApplyTask calls its get() for each move it checks.
 */
package com.rensalix.player;

import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AiPlayerDependenciesProvider<MOVE extends PieceMove> implements Factory<AiPlayer.AiPlayerDependencies<MOVE>> {
	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<ExecutorService> executorProvider;
	private final Provider<Executor> callbackExecutorProvider;
	private final Provider<MoveValidator<MOVE>> validatorProvider;

	@Override
	public final AiPlayer.AiPlayerDependencies<MOVE> get() {
		// A new dependencies object is built on every call; whether the three resolved values are
		// shared between calls depends on the bindings behind the providers.
		return new AiPlayer.AiPlayerDependencies<MOVE>(loggerFactoryProvider.get(), executorProvider.get(), callbackExecutorProvider.get(), validatorProvider);
	}

	/**
	 * Private so instances come from create; the asserts reject null providers only when
	 * assertions are enabled, otherwise a null is stored and fails at its first get().
	 */
	private AiPlayerDependenciesProvider(final Provider<LoggerFactory> loggerFactoryProvider, final Provider<ExecutorService> executorProvider, final Provider<Executor> callbackExecutorProvider, final Provider<MoveValidator<MOVE>> validatorProvider) {
		assert loggerFactoryProvider != null;
		this.loggerFactoryProvider = loggerFactoryProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert callbackExecutorProvider != null;
		this.callbackExecutorProvider = callbackExecutorProvider;
		assert validatorProvider != null;
		this.validatorProvider = validatorProvider;
	}

	public static <MOVE extends PieceMove> Factory<AiPlayer.AiPlayerDependencies<MOVE>> create(final Provider<LoggerFactory> loggerFactoryProvider, final Provider<ExecutorService> executorProvider, final Provider<Executor> callbackExecutorProvider, final Provider<MoveValidator<MOVE>> validatorProvider) {
		return new AiPlayerDependenciesProvider<MOVE>(loggerFactoryProvider, executorProvider, callbackExecutorProvider, validatorProvider);
	}
}
