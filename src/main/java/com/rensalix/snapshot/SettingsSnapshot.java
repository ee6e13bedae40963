/*
 * Bundles game settings, a game id string and a GameSnapshot progress value in public final fields
 * set once by the constructor, with no null checks.
 */
package com.rensalix.snapshot;

import com.rensalix.player.GameSnapshot;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class SettingsSnapshot {

    public final TwoPlayerBoardGameSettings settings;
    public final String gameId;
    public final GameSnapshot progress;

    public SettingsSnapshot(TwoPlayerBoardGameSettings settings, String gameId, GameSnapshot progress) {
        this.settings = settings;
        this.gameId = gameId;
        this.progress = progress;
    }
}
