/*
 * Lets a player act on a GameScreen one turn at a time.
 */
package com.rensalix.factory;

public interface GamePlayer {
	void playTurn(GameScreen<?, ?, ?, ?> gameScreen);

	boolean isFinished();
}
