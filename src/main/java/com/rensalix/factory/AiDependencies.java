/*
 * Holds the two providers an AI-driven Connect Four component needs, one for the bot board and one
 * for move-chooser factories, so they can be passed around as one object.
 */
package com.rensalix.factory;

import com.rensalix.ai.AiMoveChooserFactory;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import javax.inject.Provider;

public final class AiDependencies {
	public final Provider<ConnectFourAiPlayer> boardProvider;

	public final Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider;

	public AiDependencies(
			Provider<ConnectFourAiPlayer> boardProvider,
			Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider) {
		this.boardProvider = boardProvider;
		this.aiSelectorProvider = aiSelectorProvider;
	}
}
