/*
 * Carries the finished game's settings and result in final fields; its type stays null, so
 * listeners match it by class.
 */
package com.rensalix.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.turn.Turn;

/**
 * A game has ended with the given result.
 */
public final class GameOverEvent extends GameEvent {
    public final TwoPlayerBoardGameSettings settings;
    public final Turn result;

    public GameOverEvent(TwoPlayerBoardGameSettings settings, Turn result) {
        this.settings = settings;
        this.result = result;
    }
}
