/*
 * Runs a scripted Connect Four session: each playTurn call bumps a counter and performs that
 * step's screen action, and two of those steps play bursts of easy AI moves on the injected bot
 * board. The board and move chooser arrive through the AutoFactory-generated factory.
 */
package com.rensalix.factory;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.ai.AiMoveChooserFactory;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.SeedState;

@AutoFactory
public final class ConnectFourAiPlayer implements GamePlayer {
	private final SeedState history;

	private final AiMoveChooserFactory<ConnectFourPieceMove> aiSelector;

	private final com.rensalix.connectfour.bot.ConnectFourAiPlayer board;

	private int turnCount;

	/**
	 * Being final and false, this makes isFinished return false on every call.
	 */
	private final boolean finished = false;

	public ConnectFourAiPlayer(
			@Provided com.rensalix.connectfour.bot.ConnectFourAiPlayer board,
			@Provided AiMoveChooserFactory<ConnectFourPieceMove> aiSelector) {
		this.history = new SeedState();
		this.turnCount = 0;
		this.aiSelector = aiSelector;
		this.board = board;
	}

	@Override
	public final boolean isFinished() {
		return finished;
	}

	// Each call advances one step of a fixed sequence of screen actions.
	@Override
	public final void playTurn(final GameScreen<?, ?, ?, ?> screen) {
		// Calls after the fifth match no branch and do nothing.
		turnCount++;
		if (turnCount == 1) {
			screen.restartGame();
		} else if (turnCount == 2) {
			// Calls two and three each play up to six moves, twelve at most in total.
			makeAiMoves();
			screen.refreshGameView();
		} else if (turnCount == 3) {
			makeAiMoves();
			screen.refreshGameView();
		} else if (turnCount == 4) {
			screen.openSettings();
		} else if (turnCount == 5) {
			screen.openTutorial();
			screen.openComputerMenu();
		}
	}

	// Plays up to six easy AI moves, stopping once the game is over.
	private void makeAiMoves() {
		for (int i = 0; i < 6; i++) {
			final boolean goAgain;

			if (board.isGameOver()) {
				goAgain = false;
			} else {
				final AIDifficulty difficulty = AIDifficulty.EASY;
				// A fresh EASY search is built for every move and chooses for the side
				// board.getSide() reports, with no time limit.
				final ConnectFourPieceMove move = aiSelector.createSearch(difficulty).choose(board, board.getSide(),
						TwoPlayerImmutableTimeProfile.createNoTimeLimit());
				board.makeMove(move);

				goAgain = true;
			}

			if (!goAgain) {
				break;
			}
		}
	}
}
