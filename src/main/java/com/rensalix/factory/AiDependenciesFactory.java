/*
 * Builds AiDependencies objects for Dagger: create stores the two providers, and each get call
 * wraps those same providers in a fresh AiDependencies without invoking either one.
 */
package com.rensalix.factory;

import com.rensalix.ai.AiMoveChooserFactory;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AiDependenciesFactory implements Factory {
	private final Provider<ConnectFourAiPlayer> boardProvider;

	private final Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider;

	@Override
	public final Object get() {
		return new AiDependencies(boardProvider, aiSelectorProvider);
	}

	private AiDependenciesFactory(
			Provider<ConnectFourAiPlayer> boardProvider,
			Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider) {
		// These checks run only when JVM assertions are enabled; otherwise a null provider is
		// stored as given.
		assert boardProvider != null;
		this.boardProvider = boardProvider;
		assert aiSelectorProvider != null;
		this.aiSelectorProvider = aiSelectorProvider;
	}

	/**
	 * This is the only way to get an instance, since the constructor is private.
	 */
	public static Factory<AiDependencies> create(
			Provider<ConnectFourAiPlayer> boardProvider,
			Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider) {
		return new AiDependenciesFactory(
				boardProvider,
				aiSelectorProvider);
	}
}
