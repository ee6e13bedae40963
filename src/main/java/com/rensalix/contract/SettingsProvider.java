/*
 * Declares one accessor returning the current two-player board game settings.
 */
package com.rensalix.contract;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface SettingsProvider {

    TwoPlayerBoardGameSettings getSettings();

}
