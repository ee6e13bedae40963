package com.rensalix.screen;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * A panel that sets up a new game and can show the settings of an earlier one.
 */
public abstract class Screen extends SaveLoadPanel {
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
