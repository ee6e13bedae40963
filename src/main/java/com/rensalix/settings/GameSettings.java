package com.rensalix.settings;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.turn.Turn;

/**
 * The players' view of a game: names, clocks, whose turn it is, who is thinking and the result.
 */
public interface GameSettings {
    void hide();

    void setThinking(boolean firstThinking, boolean secondThinking);

    void setClocks(boolean hide, int firstTime, int secondTime);

    void setPlayerNames(String firstName, AIDifficulty firstDifficulty, Integer firstScore,
                        String secondName, AIDifficulty secondDifficulty, Integer secondScore);

    void setTurn(GameSide turnSide, boolean gameOver);

    void showResult(Turn turn, Integer gainedScore);

    void reset();
}
